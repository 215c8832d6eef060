/*
 * Screen size and scale factors held as shared statics, which stay zero until code assigns them.
 */
package com.dalvelia.shootingfish;

public class Define
{
	static float SCREEN_WIDTH, SCREEN_HEIGHT, SCALE_X, SCALE_Y;
}
