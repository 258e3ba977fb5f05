// Stand-in for the app's HTTP API server (local, in-memory): the writing dashboard, computed
// from the word_count objects the app posts with each document save.
package standin.api;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

/**
 * Keeps each posted word count above zero as a record in the store's shared list, and answers
 * dashboard queries from those records by folding them into per-day totals keyed by the record's
 * end date. The summary finds a streak of consecutive days that starts at today or yesterday, and
 * adds up today's, this month's and all-time totals. The word count query builds a daily or
 * monthly series within a clamped window. The cheer query returns a formatted message and a Base64
 * PNG badge, which is left plain when the text cannot be drawn.
 */
final class Dash {
    private Dash() {
    }

    /** Keeps what was written (positive counts); the time is the record's end, read as Tokyo time. */
    static void record(Store u, JsonObject wc) {
        long count = ApiStandIn.intOf(wc, "count");
        if (count <= 0) return;
        Store.WordRec r = new Store.WordRec();
        r.count = count;
        r.end = parse(wc.has("record_end_at") ? wc.get("record_end_at").getAsString() : "", Store.nowTime());
        r.start = parse(wc.has("record_start_at") ? wc.get("record_start_at").getAsString() : "", r.end);
        u.words.add(r);
    }

    private static LocalDateTime parse(String s, LocalDateTime dflt) {
        try {
            return LocalDateTime.parse(s, Store.STAMP);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static TreeMap<LocalDate, Long> perDay(Store u) {
        TreeMap<LocalDate, Long> days = new TreeMap<>();
        for (Store.WordRec r : u.words) days.merge(r.end.toLocalDate(), r.count, Long::sum);
        return days;
    }

    static ApiStandIn.Out answer(Store u, String what, Req req) {
        if ("summary".equals(what)) return summary(u);
        if ("word_counts".equals(what)) return wordCounts(u, "monthly".equals(req.p("unit")));
        if ("cheer".equals(what)) {
            long count;
            try {
                count = Long.parseLong(req.p("count", "0").trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
            return cheer(req.p("kind", ""), count);
        }
        return new ApiStandIn.Out(404, ApiStandIn.map("status", ApiStandIn.OTHER, "error_code", "not_found"));
    }

    private static ApiStandIn.Out summary(Store u) {
        TreeMap<LocalDate, Long> days = perDay(u);
        LocalDate today = Store.nowTime().toLocalDate();
        // A streak still counts when today has nothing yet but yesterday has.
        LocalDate d = days.getOrDefault(today, 0L) > 0 ? today : today.minusDays(1);
        long streak = 0;
        while (days.getOrDefault(d, 0L) > 0) {
            streak++;
            d = d.minusDays(1);
        }
        long month = 0, total = 0;
        for (Map.Entry<LocalDate, Long> e : days.entrySet()) {
            total += e.getValue();
            if (YearMonth.from(e.getKey()).equals(YearMonth.from(today))) month += e.getValue();
        }
        String start = "";
        for (Store.WordRec r : u.words)
            if (start.isEmpty() || r.start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).compareTo(start) < 0)
                start = r.start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return ApiStandIn.ok("consecutive_days", streak, "today_word", days.getOrDefault(today, 0L),
                "this_month_word", month, "cumulative_word", total, "record_start_date", start);
    }

    /** Oldest first, ending today (daily, at least 7 days, at most a year) or this month (monthly, 12 to 24 months). */
    private static ApiStandIn.Out wordCounts(Store u, boolean monthly) {
        TreeMap<LocalDate, Long> days = perDay(u);
        LocalDate today = Store.nowTime().toLocalDate();
        LocalDate first = days.isEmpty() ? today : days.firstKey();
        List<Object> series = new ArrayList<>();
        long total = 0, periodsWithData = 0;
        LocalDate from;
        if (monthly) {
            YearMonth now = YearMonth.from(today), start = YearMonth.from(first);
            if (start.isAfter(now.minusMonths(11))) start = now.minusMonths(11);
            if (start.isBefore(now.minusMonths(23))) start = now.minusMonths(23);
            from = start.atDay(1);
            for (YearMonth m = start; !m.isAfter(now); m = m.plusMonths(1)) {
                long sum = 0;
                boolean any = false;
                for (Map.Entry<LocalDate, Long> e : days.subMap(m.atDay(1), true, m.atEndOfMonth(), true).entrySet()) {
                    sum += e.getValue();
                    any = true;
                }
                series.add(ApiStandIn.map("record_date", m.toString(), "word_count", sum, "data_exists", any));
                total += sum;
                if (any) periodsWithData++;
            }
        } else {
            from = first.isAfter(today.minusDays(6)) ? today.minusDays(6) : first;
            if (from.isBefore(today.minusDays(364))) from = today.minusDays(364);
            for (LocalDate d = from; !d.isAfter(today); d = d.plusDays(1)) {
                Long c = days.get(d);
                series.add(ApiStandIn.map("record_date", d.toString(), "word_count", c == null ? 0L : c, "data_exists", c != null));
                if (c != null) {
                    total += c;
                    periodsWithData++;
                }
            }
        }
        boolean prev = !days.isEmpty() && days.firstKey().isBefore(from);
        return ApiStandIn.ok("average_word_count", periodsWithData == 0 ? 0 : total / periodsWithData,
                "total_word_count", total, "prev_data_exists", prev, "data_series", series);
    }

    private static ApiStandIn.Out cheer(String kind, long count) {
        String comment;
        Color color;
        switch (kind) {
            case "consecutive_days":
                comment = String.format("%,d日連続で書き続けています！", count);
                color = new Color(0xF2, 0x8C, 0x28);
                break;
            case "cumulative_word":
                comment = String.format("これまでに%,d文字を書きました！", count);
                color = new Color(0x2E, 0x7D, 0x32);
                break;
            case "this_month_word":
                comment = String.format("今月は%,d文字を書きました！", count);
                color = new Color(0x15, 0x65, 0xC0);
                break;
            case "today_word":
                comment = String.format("今日は%,d文字を書きました！", count);
                color = new Color(0xC6, 0x28, 0x28);
                break;
            default:
                return ApiStandIn.err(ApiStandIn.OTHER, "unknown_kind");
        }
        return ApiStandIn.ok("image", image(String.format("%,d", count), color), "comment", comment);
    }

    /** A small PNG badge with the count on it (the count left out if no font can be drawn). */
    private static String image(String text, Color color) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 480, 240);
        g.setColor(Color.WHITE);
        g.fillRoundRect(40, 40, 400, 160, 40, 40);
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(color);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 64));
            int w = g.getFontMetrics().stringWidth(text);
            g.drawString(text, 240 - w / 2, 142);
        } catch (Throwable noFonts) {
            // plain badge
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
