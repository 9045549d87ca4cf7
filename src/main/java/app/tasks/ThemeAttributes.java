package app.tasks;

public abstract class ThemeAttributes {
    /**
     * Order matters; each entry is addressed by its position here. The original build's ids
     * (0x7f0400c2, 0x7f0400c4, 0x7f0405b1, 0x7f0405b2) can't be kept: Debian's aapt puts attrs
     * first (type 0x01), so the same four attrs are named here.
     */
    public static final int[] themeAttrs = new int[]{com.facechat.deepswap.R.attr.bottomLeftRadius,
            com.facechat.deepswap.R.attr.bottomRightRadius, com.facechat.deepswap.R.attr.topLeftRadius,
            com.facechat.deepswap.R.attr.topRightRadius};
}
