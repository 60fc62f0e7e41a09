/*
 * Mutable latitude and longitude pair of doubles, set by the constructor and changeable later
 * through setters with no range checks.
 */
package app.ad.model;

public class GeoPoint {
    /**
     * These zero initializers are always overwritten, since the only constructor assigns both
     * fields.
     */
    private double latitude = 0;
    private double longitude = 0;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
