// Stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public float scale = 1;

	/**
	 * Keeps only the y factor; the real PoseStack scales its matrix by x, y and z.
	 */
	public void m_85841_(float x, float y, float z) { scale *= y; }
}
