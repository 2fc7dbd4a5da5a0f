/*
 * Stand-in for AndEngine GLES2's IEntity: a node of the scene graph.
 */
package org.andengine.entity;

public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	void detachChildren();

	boolean detachSelf();

	void onUpdate(float pSecondsElapsed);
}
