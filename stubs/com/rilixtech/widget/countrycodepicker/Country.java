// Stand-in for the country-code picker library's com.rilixtech.widget.countrycodepicker.Country (the
// library is not served). Written from its callers, which read the fields below.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    /** ISO code, e.g. "in". */
    public final String a;
    /** Dialling code without "+", e.g. "91". */
    public final String b;
    /** English name, e.g. "India". */
    public final String c;
    /** Digits a mobile number has in this country. */
    final int numberLength;

    Country(String iso, String phoneCode, String name, int numberLength) {
        this.a = iso;
        this.b = phoneCode;
        this.c = name;
        this.numberLength = numberLength;
    }
}
