package com.welbetor.usedcars.uitl;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 汉字转拼音首字母，用于城市、品牌等列表的字母排序和索引。
 * <p>
 * The first-level characters of GB2312 are stored in pinyin order, so a character's code tells
 * its initial through the table of boundary codes below. Second-level characters, which are
 * ordered by radical, are looked up in a small table of the ones that begin place names; any
 * other character is left as it is. A PINYIN token's target is the upper-case initial, which is
 * all that the sorting needs.
 */
public class HanZiToPinyin {

    public static class Token {
        /** 连续的字母和数字 */
        public static final int LATIN = 1;
        /** 汉字，target 为拼音首字母 */
        public static final int PINYIN = 2;
        /** 其他字符，target 与 source 相同 */
        public static final int UNKNOWN = 3;

        public int type;
        /** 原文 */
        public String source;
        /** 转换结果 */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    /** GB2312 level-1 boundary codes; the initial at index i covers [CODES[i], CODES[i + 1]). */
    private static final int[] CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] INITIALS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
            'T', 'W', 'X', 'Y', 'Z'};

    /**
     * Second-level characters that begin place names, and 重 whose place-name reading (重庆)
     * differs from its table position.
     */
    private static final Map<Character, Character> EXTRA = new HashMap<>();

    static {
        String[] pairs = {
                "亳B", "璧B", "岑C", "儋D", "郏J", "阆L", "漯L", "泸L", "闵M",
                "瓯O", "郫P", "濮P", "邳P", "鄱P", "衢Q", "綦Q", "邛Q", "岷M", "嵊S",
                "沭S", "睢S", "潼T", "洮T", "婺W", "盱X", "浔X", "荥X", "偃Y", "鄢Y",
                "郾Y", "鄞Y", "邕Y", "涿Z", "柘Z", "珙G", "重C"};
        for (String pair : pairs) {
            EXTRA.put(pair.charAt(0), pair.charAt(1));
        }
    }

    private static volatile HanZiToPinyin sInstance;

    private final Charset mGb2312;

    private HanZiToPinyin() {
        mGb2312 = Charset.forName("GB2312");
    }

    public static HanZiToPinyin getInstance() {
        if (sInstance == null) {
            synchronized (HanZiToPinyin.class) {
                if (sInstance == null) {
                    sInstance = new HanZiToPinyin();
                }
            }
        }
        return sInstance;
    }

    /**
     * 把文字拆成 Token：连续的字母数字为一个 LATIN，每个汉字一个 PINYIN，其他字符各一个 UNKNOWN。
     * 空文字返回一个空的 UNKNOWN，调用方可以直接取第一个。
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            tokens.add(new Token(Token.UNKNOWN, "", ""));
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c < 0x80 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            char initial = initialOf(c);
            String source = String.valueOf(c);
            if (initial != 0) {
                tokens.add(new Token(Token.PINYIN, source, String.valueOf(initial)));
            } else {
                tokens.add(new Token(Token.UNKNOWN, source, source));
            }
        }
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        if (tokens.isEmpty()) {
            tokens.add(new Token(Token.UNKNOWN, "", ""));
        }
        return tokens;
    }

    /**
     * 汉字的拼音首字母（大写），不是已知汉字时返回 0
     */
    private char initialOf(char c) {
        Character extra = EXTRA.get(c);
        if (extra != null) {
            return extra;
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return 0;
        }
        byte[] bytes = String.valueOf(c).getBytes(mGb2312);
        if (bytes.length != 2) {
            return 0;
        }
        int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
        if (code < CODES[0] || code >= CODES[CODES.length - 1]) {
            return 0;
        }
        for (int i = INITIALS.length - 1; i >= 0; i--) {
            if (code >= CODES[i]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
