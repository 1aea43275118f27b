// Stand-in.
package net.minecraft.core.particles;

public enum ParticleTypes {
	f_123796_, f_123813_
}
