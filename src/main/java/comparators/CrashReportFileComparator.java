/*
 * Orders crash report files by name. Order 1 sorts ascending on a fixed-length name prefix, and
 * any other order sorts descending on the whole name.
 */
package comparators;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class CrashReportFileComparator implements Comparator {

    public final int order;

    public CrashReportFileComparator(int order) {
        super();
        this.order = order;
    }

    @Override
    public int compare(Object o1, Object o2) {
        File lhs = (File) o1;
        File rhs = (File) o2;
        switch(order) {
            case 1:
                Charset reportCharset = CrashlyticsReportPersistence.d;
                int prefixLength = CrashlyticsReportPersistence.e;
                // A name shorter than prefixLength makes substring throw
                // StringIndexOutOfBoundsException. Files with equal prefixes compare as equal.
                String lhsPriorityAndTimestamp = lhs.getName().substring(0, prefixLength);
                String rhsPriorityAndTimestamp = rhs.getName().substring(0, prefixLength);
                return lhsPriorityAndTimestamp.compareTo(rhsPriorityAndTimestamp);
            default:
                Charset charset = CrashlyticsReportPersistence.d;
                // The operands are swapped to get descending order: "b.cls" sorts before "a.cls".
                return rhs.getName().compareTo(lhs.getName());
        }
    }
}
