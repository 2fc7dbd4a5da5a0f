/*
 * Stand-in for AndEngine GLES2's IBackground: what a scene shows behind its children, updated
 * each frame.
 */
package org.andengine.entity.scene.background;

import org.andengine.engine.handler.IUpdateHandler;

public interface IBackground extends IUpdateHandler {
}
