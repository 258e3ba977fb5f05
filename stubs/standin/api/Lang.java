// Stand-in for the app's HTTP API server (local, in-memory): the language services, each
// computed from the sentence sent with a small table of its own (no real language resources).
package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Lang {
    private Lang() {
    }

    // ---------------------------------------------------------------- tables

    /** Proofreading: a misused phrase and its correction. */
    private static final Map<String, String> IDIOMS = new LinkedHashMap<>();
    /** Paraphrase: a word, its plain candidates, and "word/annotation" emotional candidates (three kinds). */
    private static final Map<String, String[][]> THESAURUS = new LinkedHashMap<>();
    /** Spelling variants: the forms one word is written in. */
    private static final String[][] VARIANTS = {
            {"子供", "子ども", "こども"}, {"出来る", "できる"}, {"下さい", "ください"}, {"綺麗", "きれい", "キレイ"},
            {"分かる", "わかる", "解る"}, {"沢山", "たくさん"}, {"全て", "すべて"}, {"様々", "さまざま"},
            {"頂く", "いただく"}, {"コンピューター", "コンピュータ"}, {"ユーザー", "ユーザ"}, {"友達", "友だち"},
    };
    /** Dictionary suggest: headwords. */
    private static final String[] WORDS = {
            "あい", "あいさつ", "あいじょう", "あいだ", "あいて", "あお", "あおい", "あか", "あかるい", "あき", "あさ", "あした",
            "いえ", "いく", "いけん", "いし", "いしき", "いそぐ", "いち", "いつも", "いぬ", "いま", "いみ", "いろ",
            "うた", "うみ", "うれしい", "えいが", "えがお", "おおきい", "おもい", "おもいで", "おんがく",
            "かぜ", "かわ", "きぼう", "きもち", "くも", "ことば", "こころ", "さくら", "しあわせ", "そら", "たび", "つき",
            "なつ", "はな", "はる", "ひかり", "ふゆ", "ほし", "みず", "ゆき", "ゆめ",
            "愛", "愛情", "青", "青空", "明日", "意見", "意味", "海", "映画", "音楽", "希望", "気持ち", "言葉", "心", "空", "夢",
            "apple", "application", "book", "dictionary", "draft", "write", "writing",
    };

    static {
        String[][] idioms = {
                {"汚名挽回", "汚名返上"}, {"的を得る", "的を射る"}, {"的を得た", "的を射た"}, {"取り付く暇もない", "取り付く島もない"},
                {"明るみになる", "明るみに出る"}, {"熱にうなされる", "熱に浮かされる"}, {"押しも押されぬ", "押しも押されもせぬ"},
                {"足元をすくわれる", "足をすくわれる"}, {"怒り心頭に達する", "怒り心頭に発する"}, {"雪辱を晴らす", "雪辱を果たす"},
                {"二の舞を踏む", "二の舞を演じる"}, {"口先三寸", "舌先三寸"}, {"愛想を振りまく", "愛嬌を振りまく"}, {"采配を振るう", "采配を振る"},
        };
        for (String[] i : idioms) IDIOMS.put(i[0], i[1]);
        // {plain}, {emotional}, {japanese emotional}, {jokei}, {additional ("" or "word/annotation")}
        THESAURUS.put("美しい", new String[][]{{"綺麗", "麗しい", "見事"}, {"うっとりする/感動", "目を奪われる/感動"}, {"たおやか/和の表現"}, {"お美しい/敬語"}, {"映える/SNS"}});
        THESAURUS.put("嬉しい", new String[][]{{"喜ばしい", "楽しい"}, {"胸が躍る/喜び", "心が弾む/喜び"}, {"ありがたい/和の表現"}, {"嬉しく存じます/敬語"}, {""}});
        THESAURUS.put("悲しい", new String[][]{{"切ない", "哀しい", "物悲しい"}, {"胸が痛む/悲しみ"}, {"もののあはれ/和の表現"}, {}, {""}});
        THESAURUS.put("早い", new String[][]{{"速い", "素早い", "迅速"}, {}, {}, {}, {""}});
        THESAURUS.put("大きい", new String[][]{{"巨大", "でかい", "大型"}, {"圧倒される/驚き"}, {}, {}, {""}});
        THESAURUS.put("小さい", new String[][]{{"細かい", "ちっぽけ", "小型"}, {}, {"ささやか/和の表現"}, {}, {""}});
        THESAURUS.put("考える", new String[][]{{"思う", "検討する", "思案する"}, {}, {}, {"お考えになる/敬語"}, {""}});
        THESAURUS.put("見る", new String[][]{{"眺める", "見つめる", "観察する"}, {}, {}, {"ご覧になる/敬語", "拝見する/謙譲語"}, {""}});
        THESAURUS.put("言う", new String[][]{{"話す", "述べる", "語る"}, {}, {}, {"おっしゃる/敬語", "申す/謙譲語"}, {""}});
        THESAURUS.put("楽しい", new String[][]{{"愉快", "面白い"}, {"わくわくする/喜び"}, {}, {}, {"エモい/若者言葉"}});
        THESAURUS.put("すごい", new String[][]{{"素晴らしい", "見事", "驚くべき"}, {"圧巻/驚き"}, {}, {}, {""}});
        THESAURUS.put("問題", new String[][]{{"課題", "難点", "懸案"}, {}, {}, {}, {""}});
    }

    // ---------------------------------------------------------------- services

    static ApiStandIn.Out suggest(String word) {
        List<String> hits = new ArrayList<>();
        if (!word.isEmpty())
            for (String w : WORDS) if (w.startsWith(word) && hits.size() < 10) hits.add(w);
        return ApiStandIn.ok("count", hits.size(), "word", word, "data", hits);
    }

    static ApiStandIn.Out proofread(String s) {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < s.length(); ) {
            String hit = longestAt(s, i, IDIOMS.keySet());
            if (hit == null) {
                i++;
                continue;
            }
            data.add(ApiStandIn.map("target", hit, "correct", IDIOMS.get(hit), "url", ""));
            i += hit.length();
        }
        return ApiStandIn.ok("data", data);
    }

    static ApiStandIn.Out paraphrase(String s, int withEmotional) {
        List<int[]> found = new ArrayList<>();          // {position, word number, occurrence}
        List<String> words = new ArrayList<>(THESAURUS.keySet());
        for (int w = 0; w < words.size(); w++) {
            int n = 0;
            for (int i = s.indexOf(words.get(w)); i >= 0; i = s.indexOf(words.get(w), i + 1)) found.add(new int[]{i, w, ++n});
        }
        found.sort((a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));
        List<Object> data = new ArrayList<>();
        for (int[] f : found) {
            String word = words.get(f[1]);
            String[][] e = THESAURUS.get(word);
            boolean emo = withEmotional > 0;
            List<String> emotional = emo ? List.of(e[1]) : List.of(), jp = emo ? List.of(e[2]) : List.of(), jokei = emo ? List.of(e[3]) : List.of();
            String enc = java.net.URLEncoder.encode(word, java.nio.charset.StandardCharsets.UTF_8);
            data.add(ApiStandIn.map("target", word, "list", List.of(e[0]), "emotional_list", emotional,
                    "jp_emotional_list", jp, "jokei_list", jokei,
                    "list_additional", emo && e[4].length > 0 ? e[4][0] : "",
                    "url", "/thsrs/" + enc + "/", "emotional_url", "/thsrs/" + enc + "/emotional/",
                    "jp_emotional_url", "/thsrs/" + enc + "/jp_emotional/", "jokei_url", "/thsrs/" + enc + "/jokei/",
                    "index", f[2], "emotional_count", emotional.size() + jp.size() + jokei.size()));
        }
        return ApiStandIn.ok("data", data);
    }

    static ApiStandIn.Out variants(String s) {
        List<String> all = new ArrayList<>();
        for (String[] g : VARIANTS) all.addAll(List.of(g));
        // Each place a form occurs (longest form wins where forms overlap).
        List<Object[]> hits = new ArrayList<>();
        for (int i = 0; i < s.length(); ) {
            String hit = longestAt(s, i, all);
            if (hit == null) {
                i++;
                continue;
            }
            hits.add(new Object[]{hit, i});
            i += hit.length();
        }
        List<Object> data = new ArrayList<>();
        for (String[] g : VARIANTS) {
            List<String> group = List.of(g);
            List<Object> targets = new ArrayList<>();
            java.util.Set<String> forms = new java.util.HashSet<>();
            for (Object[] h : hits) {
                if (!group.contains((String) h[0])) continue;
                forms.add((String) h[0]);
                List<String> replaces = new ArrayList<>(group);
                replaces.remove((String) h[0]);
                targets.add(ApiStandIn.map("target", h[0], "position", s.codePointCount(0, (Integer) h[1]), "replaces", replaces));
            }
            if (forms.size() > 1) data.add(ApiStandIn.map("kihon_list", group, "target_list", targets));
        }
        return ApiStandIn.ok("data", data);
    }

    private static String longestAt(String s, int i, Iterable<String> keys) {
        String best = null;
        for (String k : keys) if (s.startsWith(k, i) && (best == null || k.length() > best.length())) best = k;
        return best;
    }

    // ---------------------------------------------------------------- format check (linter)

    private static final String OPEN = "「『（【", CLOSE = "」』）】";
    private static final String[][] PUNCT = {{"、", "。"}, {"，", "．"}, {"，", "。"}, {"、", "．"}};

    /** Rules chosen by the checker settings of the write mode sent; positions are code-point offsets. */
    static ApiStandIn.Out lint(String s, JsonObject c) {
        List<Object[]> items = new ArrayList<>();     // {utf16 index, target, replace, suggest}
        int punct = ApiStandIn.intOf(c, "punctuation");
        String[] want = PUNCT[Math.max(0, Math.min(3, punct))];
        int space = ApiStandIn.intOf(c, "spaceWidth");
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            boolean lineStart = i == 0 || s.charAt(i - 1) == '\n';
            if ((ch == '、' || ch == '，') && !want[0].equals(String.valueOf(ch)))
                items.add(new Object[]{i, String.valueOf(ch), want[0], want[0]});
            if ((ch == '。' || ch == '．') && !want[1].equals(String.valueOf(ch)))
                items.add(new Object[]{i, String.valueOf(ch), want[1], want[1]});
            if (space == 0 && ch == ' ' && !(i > 0 && isAsciiWord(s.charAt(i - 1)) && i + 1 < s.length() && isAsciiWord(s.charAt(i + 1))))
                items.add(new Object[]{i, " ", "　", "全角スペース"});
            if (space == 1 && ch == '　' && !lineStart)
                items.add(new Object[]{i, "　", " ", "半角スペース"});
            if (lineStart && i < s.length() && ch != '\n') {
                boolean bracket = OPEN.indexOf(ch) >= 0;
                if (ApiStandIn.intOf(c, "isIndentation") == 1 && ch != '　' && !bracket)
                    items.add(new Object[]{i, String.valueOf(ch), "　" + ch, "字下げ"});
                if (ApiStandIn.intOf(c, "isNotIndentationBrackets") == 1 && ch == '　' && i + 1 < s.length() && OPEN.indexOf(s.charAt(i + 1)) >= 0)
                    items.add(new Object[]{i, "　" + s.charAt(i + 1), String.valueOf(s.charAt(i + 1)), "かぎ括弧の前は字下げしない"});
            }
            if (ApiStandIn.intOf(c, "isDeletePeriodBeforeCloseBrackets") == 1 && ch == '。' && i + 1 < s.length() && CLOSE.indexOf(s.charAt(i + 1)) >= 0)
                items.add(new Object[]{i, "。" + s.charAt(i + 1), String.valueOf(s.charAt(i + 1)), "閉じ括弧の前の句点を削除"});
        }
        runs(s, "！？!?", run -> run.end < s.length() && "　\n".indexOf(s.charAt(run.end)) < 0 && CLOSE.indexOf(s.charAt(run.end)) < 0,
                ApiStandIn.intOf(c, "isInsertSpaceAfterExmark") == 1, run -> run.text + "　", items);
        runs(s, "―—", run -> run.text.length() % 2 == 1, ApiStandIn.intOf(c, "isEvenDash") == 1,
                run -> run.text + run.text.charAt(0), items);
        runs(s, "…", run -> run.text.length() % 2 == 1, ApiStandIn.intOf(c, "isEvenReader") == 1,
                run -> run.text + "…", items);
        widthRuns(s, "0123456789", "０１２３４５６７８９", ApiStandIn.intOf(c, "numberFormat"), items);
        String half = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", full = toFull(half);
        widthRuns(s, half, full, ApiStandIn.intOf(c, "alphabetFormat"), items);
        if (ApiStandIn.intOf(c, "isCoupleBrackets") == 1) {
            List<Integer> stack = new ArrayList<>();
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (OPEN.indexOf(ch) >= 0) stack.add(i);
                else if (CLOSE.indexOf(ch) >= 0) {
                    if (!stack.isEmpty() && OPEN.indexOf(s.charAt(stack.get(stack.size() - 1))) == CLOSE.indexOf(ch)) stack.remove(stack.size() - 1);
                    else items.add(new Object[]{i, String.valueOf(ch), null, "対応する括弧がありません"});
                }
            }
            for (int i : stack) items.add(new Object[]{i, String.valueOf(s.charAt(i)), null, "対応する括弧がありません"});
        }
        items.sort((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));
        List<Object> data = new ArrayList<>();
        for (Object[] it : items)
            data.add(ApiStandIn.map("target", it[1], "replace", it[2], "position", s.codePointCount(0, (Integer) it[0]), "suggest", it[3]));
        return ApiStandIn.ok("data", data);
    }

    private static boolean isAsciiWord(char ch) {
        return ch < 128 && Character.isLetterOrDigit(ch);
    }

    private static String toFull(String half) {
        StringBuilder b = new StringBuilder();
        for (char ch : half.toCharArray()) b.append((char) (ch + 0xFEE0));
        return b.toString();
    }

    private static final class Run {
        int start, end;
        String text;
    }

    private static List<Run> findRuns(String s, String chars) {
        List<Run> out = new ArrayList<>();
        for (int i = 0; i < s.length(); ) {
            if (chars.indexOf(s.charAt(i)) < 0) {
                i++;
                continue;
            }
            Run r = new Run();
            r.start = i;
            while (i < s.length() && chars.indexOf(s.charAt(i)) >= 0) i++;
            r.end = i;
            r.text = s.substring(r.start, r.end);
            out.add(r);
        }
        return out;
    }

    private static void runs(String s, String chars, java.util.function.Predicate<Run> bad, boolean on,
                             java.util.function.Function<Run, String> fix, List<Object[]> items) {
        if (!on) return;
        for (Run r : findRuns(s, chars)) if (bad.test(r)) items.add(new Object[]{r.start, r.text, fix.apply(r), fix.apply(r)});
    }

    /** format 0: all half-width, 1: all full-width, 2: one character full-width, longer runs half-width. */
    private static void widthRuns(String s, String half, String full, int format, List<Object[]> items) {
        for (Run r : findRuns(s, half + full)) {
            boolean toFull = format == 1 || (format == 2 && r.text.length() == 1);
            StringBuilder b = new StringBuilder();
            for (char ch : r.text.toCharArray()) {
                int h = half.indexOf(ch), f = full.indexOf(ch);
                b.append(toFull ? (h >= 0 ? full.charAt(h) : ch) : (f >= 0 ? half.charAt(f) : ch));
            }
            if (!b.toString().equals(r.text)) items.add(new Object[]{r.start, r.text, b.toString(), b.toString()});
        }
    }
}
