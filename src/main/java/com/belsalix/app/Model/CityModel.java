/*
 * Holds a city's id and name plus a separate id field, all public strings.
 */
package com.belsalix.app.Model;

public class CityModel {
    public String cityId;
    public String cityName;

    public CityModel() {
    }

    public String id;
}
