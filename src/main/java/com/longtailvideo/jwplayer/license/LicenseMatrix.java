package com.longtailvideo.jwplayer.license;

import java.util.HashMap;

/**
 * Maps each license category to an array of license editions.
 */
public final class LicenseMatrix {
    public static final HashMap<LicenseCategory, LicenseEdition[]> licensesByType = new HashMap<>();

    static {
        for (LicenseCategory licenseCategory : LicenseCategory.values()) {
            // Switch cases 1 to 6 share the same five editions; other categories get no entry, so
            // get() returns null for them.
            switch (LicenseMatrix$1.$SwitchMap$com$longtailvideo$jwplayer$license$model$LicenseCategory[licenseCategory.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    licensesByType.put(licenseCategory, new LicenseEdition[]{LicenseEdition.ENTERPRISE, LicenseEdition.UNLIMITED, LicenseEdition.LEGACY_ADS, LicenseEdition.TRIAL, LicenseEdition.DEVELOPER});
                    break;
                default:
                    break;
            }
        }
    }
}
