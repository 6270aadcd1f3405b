// Part of the stand-in for the app's REST backend: the Shanghai places (districts, streets, communities,
// universities) read from stubserver/places.json, and the geometry the backend answers with.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Places {

    static final class District {
        int id;
        String name;
    }

    static final class Place {
        int id, street_id, district_id;
        String type, name, address;
        double latitude, longitude;
        transient Place street;
        transient District district;
    }

    private static final class Data {
        Map<String, Double> shanghai;
        List<District> districts;
        List<Place> streets, communities, universities;
    }

    private final Data data;
    private final Map<String, List<Place>> byType = new HashMap<>();
    private final Map<String, Place> byKey = new HashMap<>();

    Places() {
        data = new Gson().fromJson(new InputStreamReader(
                Places.class.getResourceAsStream("/stubserver/places.json"), StandardCharsets.UTF_8), Data.class);
        Map<Integer, District> districts = new HashMap<>();
        for (District d : data.districts) districts.put(d.id, d);
        for (Place s : data.streets) {
            s.street = s;
            s.district = districts.get(s.district_id);
        }
        add("street", data.streets);
        add("community", data.communities);
        add("university", data.universities);
    }

    private void add(String type, List<Place> list) {
        for (Place p : list) {
            p.type = type;
            if (p.street == null) p.street = find("street", p.street_id);
            p.district = p.street.district;
            p.address = p.district.name + (p.address == null ? p.name : p.address);
            byKey.put(type + ":" + p.id, p);
        }
        byType.put(type, list);
    }

    Place find(String type, int id) {
        return byKey.get(type + ":" + id);
    }

    List<Place> of(String type) {
        return new ArrayList<>(byType.get(type));
    }

    boolean inShanghai(double lat, double lng) {
        Map<String, Double> b = data.shanghai;
        return lat >= b.get("minLat") && lat <= b.get("maxLat") && lng >= b.get("minLng") && lng <= b.get("maxLng");
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
