/*
 * Stand-in for AndEngine GLES2's VertexBufferObjectManager. Nothing is drawn here, so there are
 * no vertex buffers for it to hold.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
