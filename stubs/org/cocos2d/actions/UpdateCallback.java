/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.actions;

public interface UpdateCallback
{
	void update(float d);
}
