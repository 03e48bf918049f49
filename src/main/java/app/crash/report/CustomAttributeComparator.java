package app.crash.report;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeComparator implements Comparator<CrashlyticsReport.CustomAttribute> {
    @Override
    public int compare(CrashlyticsReport.CustomAttribute customAttribute, CrashlyticsReport.CustomAttribute customAttribute2) {
        // Attributes sort ascending by key, using the natural compareTo ordering of its result.
        return customAttribute.getKey().compareTo(customAttribute2.getKey());
    }
}
