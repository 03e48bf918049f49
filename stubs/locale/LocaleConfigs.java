// Stand-in for the locale.LocaleConfigs class that ExplainerRecordedActivity calls; the original is
// not in the source or any served library. Written from its caller, which sets the locale itself.
package locale;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleConfigs {
    private LocaleConfigs() {
    }

    /** Makes the locale the process default and returns a new configuration for the caller to fill. */
    public static Configuration localeConfiguration(Locale locale) {
        Locale.setDefault(locale);
        return new Configuration();
    }
}
