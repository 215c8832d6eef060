/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.types;

public class ccColor3B
{
	public static final ccColor3B ccRED = new ccColor3B(255, 0, 0), ccORANGE = new ccColor3B(255, 127, 0), ccYELLOW = new ccColor3B(255, 255, 0);
	public int r, g, b;

	public ccColor3B(int r, int g, int b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
