/*
 * Stand-in for AndEngine GLES2's Entity: a position, children with parent links, update
 * handlers, a vertical scale about the centre, and a visible flag. Nothing is drawn here.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

public class Entity implements IEntity {

	private Entity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private float mX;
	private float mY;
	private float mScaleY = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	/** Where this entity's origin lies in the scene, through its parents. */
	protected float getSceneX() {
		return (mParent == null ? 0 : mParent.getSceneX()) + mX;
	}

	protected float getSceneY() {
		return (mParent == null ? 0 : mParent.getSceneY()) + mY;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScaleY(final float pScaleY) {
		mScaleY = pScaleY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	/** Nothing here looks an entity up by its tag, so the tag is not kept. */
	public void setTag(final int pTag) {
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public IEntity getParent() {
		return mParent;
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		final Entity entity = (Entity) pEntity;
		if (entity.mParent != null) {
			throw new IllegalStateException("The entity already has a parent.");
		}
		entity.mParent = this;
		mChildren.add(entity);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		final boolean removed = mChildren.remove(pEntity);
		if (removed) {
			((Entity) pEntity).mParent = null;
		}
		return removed;
	}

	@Override
	public void detachChildren() {
		for (final IEntity child : mChildren) {
			((Entity) child).mParent = null;
		}
		mChildren.clear();
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs this entity's update handlers, then updates its children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final IEntity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
