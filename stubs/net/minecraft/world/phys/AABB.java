// Stand-in.
package net.minecraft.world.phys;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
		f_82288_ = x0; f_82289_ = y0; f_82290_ = z0; f_82291_ = x1; f_82292_ = y1; f_82293_ = z1;
	}

	public AABB m_82377_(double x, double y, double z) { return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
	public AABB m_82386_(double x, double y, double z) { return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
	/**
	 * Inclusive at both ends; Minecraft's AABB excludes the max faces.
	 */
	public boolean contains(Vec3 p) { return f_82288_ <= p.f_82479_ && p.f_82479_ <= f_82291_ && f_82289_ <= p.f_82480_ && p.f_82480_ <= f_82292_ && f_82290_ <= p.f_82481_ && p.f_82481_ <= f_82293_; }
}
