/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSprite extends CCNode
{
	String image;

	public static CCSprite sprite(String file)
	{
		CCSprite s = new CCSprite();
		s.load(file);
		return s;
	}

	public static CCSprite sprite(CCSpriteFrame frame)
	{
		CCSprite s = new CCSprite();
		s.setDisplayFrame(frame);
		return s;
	}

	void load(String file)
	{
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Reads only the image's size, not its pixels, while cocos2d loads a texture.
		o.inJustDecodeBounds = true;
		try(InputStream in = CCDirector.theApp.getAssets().open(file))
		{
			BitmapFactory.decodeStream(in, null, o);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		image = file;
		width = o.outWidth;
		height = o.outHeight;
	}

	public void setDisplayFrame(CCSpriteFrame frame)
	{
		image = frame.image;
		width = frame.rect.size.width;
		height = frame.rect.size.height;
	}

	@Override
	public String toString()
	{
		return image + " at " + x + "," + y;
	}
}
