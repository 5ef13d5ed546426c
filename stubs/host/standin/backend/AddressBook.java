// Stand-in for the app's cloud backend: the third-party address lookup service (Find / Retrieve),
// answering from a small list of made-up addresses held in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AddressBook {

    private static final class Address {
        final String id, postcode, line1, line2, line3, city, province, country;

        Address(String id, String postcode, String line1, String line2, String line3, String city,
                String province, String country) {
            this.id = id;
            this.postcode = postcode;
            this.line1 = line1;
            this.line2 = line2;
            this.line3 = line3;
            this.city = city;
            this.province = province;
            this.country = country;
        }
    }

    private static final Map<String, String> ISO3 = Map.of(
        "GB", "GBR", "HU", "HUN", "NL", "NLD", "BE", "BEL", "FR", "FRA", "DE", "DEU");

    private static final List<Address> ADDRESSES = List.of(
        new Address("GB|A|1001", "AB1 2CD", "1 Mill Lane", "", "", "Eastbrook", "Northshire", "GBR"),
        new Address("GB|A|1002", "AB1 2CD", "2 Mill Lane", "", "", "Eastbrook", "Northshire", "GBR"),
        new Address("GB|A|1003", "AB1 2CD", "3 Mill Lane", "", "", "Eastbrook", "Northshire", "GBR"),
        new Address("GB|A|1004", "AB1 2CE", "Flat 1 Harbour House", "Quay Street", "", "Eastbrook", "Northshire", "GBR"),
        new Address("GB|A|1005", "AB1 2CE", "Flat 2 Harbour House", "Quay Street", "", "Eastbrook", "Northshire", "GBR"),
        new Address("GB|A|1006", "EF3 4GH", "The Old Barn", "Church Road", "Little Green", "Westford", "Southshire", "GBR"),
        new Address("NL|A|2001", "1234 AB", "Kerkstraat 1", "", "", "Dorpveld", "Middenland", "NLD"),
        new Address("NL|A|2002", "1234 AB", "Kerkstraat 3", "", "", "Dorpveld", "Middenland", "NLD"),
        new Address("HU|A|3001", "9999", "Fo utca 10", "", "", "Kisvaros", "Alfold", "HUN"));

    private AddressBook() {
    }

    /** Find: postcode (prefix, spaces ignored) or street/town text; several addresses sharing a postcode come as one container. */
    static JsonObject find(String text, String key, String container, String countries, String limit) {
        JsonArray items = new JsonArray();
        // Any non-empty key is accepted in this stub; the real lookup service checks the key and
        // answers error 2, Unknown key, for one it does not know.
        if (key.isEmpty()) {
            items.add(error("2", "Unknown key", "The key you are using to access the service was not found.",
                "Please check that the key is correct."));
            return wrap(items);
        }
        int max = 10;
        try {
            max = Integer.parseInt(limit);
        } catch (NumberFormatException ignored) {
        }
        List<Address> pool = new ArrayList<>();
        for (Address a : ADDRESSES) if (countryMatches(a, countries)) pool.add(a);

        if (!container.isEmpty()) {
            if (!container.startsWith("PC|")) {
                items.add(error("1001", "Id Invalid", "The Id parameter supplied was invalid.",
                    "Try again, using only IDs from the Find services."));
                return wrap(items);
            }
            String postcode = container.substring(3);
            for (Address a : pool) if (a.postcode.equals(postcode) && items.size() < max) items.add(addressItem(a));
            return wrap(items);
        }

        String norm = normal(text);
        if (norm.isEmpty()) return wrap(items);
        Map<String, List<Address>> byPostcode = new LinkedHashMap<>();
        List<Address> byText = new ArrayList<>();
        String lower = text.trim().toLowerCase(Locale.ROOT);
        for (Address a : pool) {
            if (normal(a.postcode).startsWith(norm)) {
                byPostcode.computeIfAbsent(a.postcode, k -> new ArrayList<>()).add(a);
            } else if ((a.line1 + " " + a.line2 + " " + a.city).toLowerCase(Locale.ROOT).contains(lower)) {
                byText.add(a);
            }
        }
        for (Map.Entry<String, List<Address>> e : byPostcode.entrySet()) {
            if (items.size() >= max) break;
            if (e.getValue().size() == 1) {
                items.add(addressItem(e.getValue().get(0)));
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("Id", "PC|" + e.getKey());
                c.addProperty("Type", "Postcode");
                c.addProperty("Text", e.getKey());
                c.addProperty("Highlight", "");
                c.addProperty("Description", e.getValue().size() + " Addresses");
                items.add(c);
            }
        }
        for (Address a : byText) if (items.size() < max) items.add(addressItem(a));
        return wrap(items);
    }

    /** Retrieve: the full address of one Find result. */
    static JsonObject retrieve(String key, String id) {
        JsonArray items = new JsonArray();
        // As in find, any non-empty key passes in this stub, where the real service rejects a key
        // it does not know with error 2.
        if (key.isEmpty()) {
            items.add(error("2", "Unknown key", "The key you are using to access the service was not found.",
                "Please check that the key is correct."));
            return wrap(items);
        }
        for (Address a : ADDRESSES) {
            if (a.id.equals(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", a.id);
                StringBuilder label = new StringBuilder(a.line1);
                for (String part : new String[] {a.line2, a.line3, a.city, a.postcode})
                    if (!part.isEmpty()) label.append('\n').append(part);
                o.addProperty("Label", label.toString());
                o.addProperty("PostalCode", a.postcode);
                o.addProperty("Line1", a.line1);
                o.addProperty("Line2", a.line2);
                o.addProperty("Line3", a.line3);
                o.addProperty("City", a.city);
                o.addProperty("ProvinceName", a.province);
                o.addProperty("CountryIso3", a.country);
                items.add(o);
                return wrap(items);
            }
        }
        items.add(error("1001", "Id Invalid", "The Id parameter supplied was invalid.",
            "Try again, using only IDs from the Find services."));
        return wrap(items);
    }

    private static boolean countryMatches(Address a, String countries) {
        if (countries.isEmpty()) return true;
        for (String c : countries.split(",")) {
            String code = c.trim().toUpperCase(Locale.ROOT);
            if (code.equals(a.country) || a.country.equals(ISO3.get(code))) return true;
        }
        return false;
    }

    private static JsonObject addressItem(Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", a.id);
        o.addProperty("Type", "Address");
        o.addProperty("Text", a.line2.isEmpty() ? a.line1 : a.line1 + " " + a.line2);
        o.addProperty("Highlight", "");
        o.addProperty("Description", a.city + " " + a.postcode);
        return o;
    }

    private static JsonObject error(String code, String description, String cause, String resolution) {
        JsonObject o = new JsonObject();
        o.addProperty("Error", code);
        o.addProperty("Description", description);
        o.addProperty("Cause", cause);
        o.addProperty("Resolution", resolution);
        return o;
    }

    private static JsonObject wrap(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("Items", items);
        return o;
    }

    private static String normal(String s) {
        return s.replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
