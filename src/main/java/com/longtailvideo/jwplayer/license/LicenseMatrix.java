package com.longtailvideo.jwplayer.license;

import java.util.HashMap;

/**
 * Maps each license category to an array of license editions.
 */
public final class LicenseMatrix {
    public static final HashMap<LicenseCategory, LicenseEdition[]> licensesByType = new HashMap<>();

    static {
        for (LicenseCategory licenseCategory : LicenseCategory.values()) {
            // The named categories share the same five editions; other categories get no entry, so
            // get() returns null for them.
            switch (licenseCategory) {
                case SETUP:
                case ADS:
                case DRM:
                case IMA_DAI:
                    licensesByType.put(licenseCategory, new LicenseEdition[]{LicenseEdition.ENTERPRISE, LicenseEdition.UNLIMITED, LicenseEdition.LEGACY_ADS, LicenseEdition.TRIAL, LicenseEdition.DEVELOPER});
                    break;
                default:
                    break;
            }
        }
    }
}
