package app.tasks;

public abstract class ThemeAttributes {
    /**
     * Order matters; each entry is addressed by its position here.
     */
    public static final int[] themeAttrs = new int[]{2130968770, 2130968772, 2130970033, 2130970034};
}
