package app.strings;

public class Strings {
    public static String decoded;
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        int length = chars.length;
        while (i < length) {
            switch (i % 5) {
                case 0: chars[i] ^= 55; break;
                case 1: chars[i] ^= 99; break;
                case 2: chars[i] ^= 74; break;
                case 3: chars[i] ^= 87; break;
                default: chars[i] ^= 69;
            }
            i++;
        }
        decoded = new String(chars).intern();
    }
}
