/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode
{
	CCNode parent;
	ArrayList<CCNode> children = new ArrayList<CCNode>();
	ArrayList<UpdateCallback> callbacks = new ArrayList<UpdateCallback>();
	ArrayList<CCAction> actions = new ArrayList<CCAction>();
	float x, y, anchorX = 0.5f, anchorY = 0.5f, width, height, scaleX = 1, scaleY = 1;
	int z, tag;

	public void addChild(CCNode child)
	{
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z)
	{
		if(child.parent != null)
			throw new IllegalStateException("child already added");
		child.parent = this;
		child.z = z;
		int i = 0;
		while(i < children.size() && children.get(i).z <= z)
			i++;
		children.add(i, child);
	}

	public void removeChild(CCNode child, boolean cleanup)
	{
		if(children.remove(child))
			child.parent = null;
	}

	public CCNode getParent()
	{
		return parent;
	}

	public ArrayList<CCNode> getChildren()
	{
		return children;
	}

	public void schedule(UpdateCallback callback)
	{
		callbacks.add(callback);
	}

	public void runAction(CCAction action)
	{
		action.start(this);
		actions.add(action);
	}

	/**
	 * In cocos2d, visit only draws and a scheduler ticks callbacks and actions. Here visit runs
	 * this node's callbacks, then its actions, then its children, so only nodes in the running
	 * scene update.
	 */
	void visit(float d)
	{
		for(UpdateCallback c : new ArrayList<UpdateCallback>(callbacks))
			c.update(d);
		for(CCAction a : new ArrayList<CCAction>(actions))
		{
			a.step(d);
			if(a.isDone())
				actions.remove(a);
		}
		for(CCNode c : new ArrayList<CCNode>(children))
			c.visit(d);
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void setPosition(CGPoint p)
	{
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition()
	{
		return CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(float x, float y)
	{
		anchorX = x;
		anchorY = y;
	}

	public void setScaleX(float s)
	{
		scaleX = s;
	}

	public void setScaleY(float s)
	{
		scaleY = s;
	}

	public CGSize getContentSize()
	{
		return CGSize.make(width, height);
	}

	public CGRect getBoundingBox()
	{
		float w = width * scaleX, h = height * scaleY;
		return CGRect.make(x - anchorX * w, y - anchorY * h, w, h);
	}

	public int getTag()
	{
		return tag;
	}

	public void setTag(int tag)
	{
		this.tag = tag;
	}
}
