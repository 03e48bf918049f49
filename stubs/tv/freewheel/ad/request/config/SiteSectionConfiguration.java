// Stand-in for the FreeWheel ad SDK's tv.freewheel.ad.request.config.SiteSectionConfiguration, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tv.freewheel.ad.request.config;

public class SiteSectionConfiguration {
    public SiteSectionConfiguration() {
    }

    public SiteSectionConfiguration(java.lang.Object p0, tv.freewheel.ad.interfaces.IConstants.IdType p1) {
    }
}
