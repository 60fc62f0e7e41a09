// Stand-in data: the one drama catalogue (the "dramas" of server-data.json) that the server, the DP content SDK stand-in and the kwad content stand-in serve.
package server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dramas of server-data.json by source (1 CSJ, 2 CDP, 3 KS), each a record with the server's
 * keys: compilationsId, title, source, classifyId, coverImgUrl, introduce, totalOfEpisodes,
 * status, viewCount, onLineTime, vip, promoted.
 */
public final class Catalogue {
    private static List<Map<String, Object>> all;

    private Catalogue() {
    }

    /** Copies of the dramas of one source, in file order; empty when the file is missing. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, Object>> dramas(int source) {
        if (all == null) {
            all = new ArrayList<>();
            try (InputStream in = Catalogue.class.getResourceAsStream("server-data.json")) {
                if (in != null) {
                    Object data = Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    for (Object drama : (List<?>) ((Map<?, ?>) data).get("dramas")) {
                        all.add(Collections.unmodifiableMap(new LinkedHashMap<>((Map<String, Object>) drama)));
                    }
                }
            } catch (IOException | RuntimeException e) {
                all.clear();
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : all) {
            if (number(d, "source") == source) {
                list.add(new LinkedHashMap<>(d));
            }
        }
        return list;
    }

    public static String text(Map<String, Object> drama, String key) {
        Object v = drama.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    public static long number(Map<String, Object> drama, String key) {
        Object v = drama.get(key);
        try {
            return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(text(drama, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The drama's on-line day ("onLineTime", yyyy-MM-dd) as epoch milliseconds (UTC), 0 if unset. */
    public static long onLineMillis(Map<String, Object> drama) {
        try {
            return LocalDate.parse(text(drama, "onLineTime")).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
