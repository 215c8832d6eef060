/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEngine
{
	static SoundEngine engine = new SoundEngine();
	SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine()
	{
		return engine;
	}

	public void playEffect(Context context, int resId)
	{
		if(!sounds.containsKey(resId))
			sounds.put(resId, pool.load(context, resId, 1));
		pool.play(sounds.get(resId), 1, 1, 1, 0, 1);
	}

	public void realesSound(int resId)
	{
		Integer id = sounds.remove(resId);
		if(id != null)
			pool.unload(id);
	}

	public void resumeSound()
	{
		pool.autoResume();
	}
}
