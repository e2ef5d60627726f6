/*
 * Builds a lookup table from key-sequence strings such as "dd", "<C-v>jyP" or ":sp<Enter>" to
 * explanation text held in the app's string resources. The table is a static HashMap owned by the
 * class, and the constructor is its only writer: building an instance from a Context reads every
 * string through that Context's Resources and stores it under its key. Callers read the static
 * field directly, so at least one instance must be constructed before lookups return anything.
 * Lookups are exact String matches, so a caller must produce the key text character for character.
 */
package develop.example.beta1139.vimmaster.model;

import android.content.Context;
import android.content.res.Resources;

import develop.example.beta1139.vimmaster.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances carry no state of their own; the constructor exists only to fill the shared static
 * table.
 */
public class ExplanationReferenceMap {
    /**
     * Shared by every instance and every caller. It stays empty until the first constructor call,
     * so a get before then returns null for any key. Each later construction puts the same keys
     * again, and put replaces existing values. The table therefore holds the strings resolved by
     * the Context passed in most recently, for example the one with the newest configuration.
     * HashMap is not synchronized, so building instances on several threads at once, or while
     * another thread reads, is outside what this code coordinates.
     */
    public static Map<String, String> mMap = new HashMap<>();

    /**
     * Every put runs in source order inside this constructor. If a getString call throws
     * Resources.NotFoundException, construction stops there. Entries put before that point stay in
     * the shared table, and none of the later ones are added.
     */
    public ExplanationReferenceMap(Context context) {
        // One Resources object serves all lookups below, so every string comes from the same
        // configuration of the given Context.
        Resources res = context.getResources();


        // Keys are case-sensitive literal text. "h" and "H" would be separate entries, and only
        // the exact string passed to put can be found later.
        mMap.put("h", res.getString(R.string.h));
        // Count prefixes are not parsed. "2h" and "4h" are entries of their own, with the count
        // placed after the letter in the resource name. A lookup of "3h" finds no entry and
        // returns null, instead of falling back to "h".
        mMap.put("2h", res.getString(R.string.h2));
        mMap.put("4h", res.getString(R.string.h4));
        mMap.put("j", res.getString(R.string.j));
        mMap.put("2j", res.getString(R.string.j2));
        mMap.put("4j", res.getString(R.string.j4));
        mMap.put("k", res.getString(R.string.k));
        mMap.put("2k", res.getString(R.string.k2));
        mMap.put("4k", res.getString(R.string.k4));
        mMap.put("l", res.getString(R.string.l));
        mMap.put("2l", res.getString(R.string.l2));
        mMap.put("4l", res.getString(R.string.l4));

        // "i" and "I" are distinct keys, because HashMap compares with String.equals, which is
        // case-sensitive.
        mMap.put("i", res.getString(R.string.i));
        mMap.put("I", res.getString(R.string.I));
        // Bracketed names such as "<Esc>" are stored as plain characters inside the key. This key
        // is the 11-character string I ; < E s c > j . j ., so a caller that turns the escape key
        // into one control character will not match it.
        mMap.put("I;<Esc>j.j.", res.getString(R.string.I_semicolon_esc_j_comma_j_comma));
        mMap.put("a", res.getString(R.string.a));
        mMap.put("A", res.getString(R.string.A));
        mMap.put("A;<Esc>j.j.", res.getString(R.string.A_semicolon_esc_j_comma_j_comma));

        // Single-letter keys like "c" and multi-letter keys that start with them, like "cc" or
        // "cwwP", are unrelated entries. No prefix matching is done.
        mMap.put("c", res.getString(R.string.c));
        mMap.put("C", res.getString(R.string.C));
        mMap.put("cwwP", res.getString(R.string.cwwP));
        mMap.put("cc", res.getString(R.string.cc));

        mMap.put("s", res.getString(R.string.s));
        mMap.put("4s", res.getString(R.string.s4));
        mMap.put("S", res.getString(R.string.S));

        mMap.put("o", res.getString(R.string.o));
        mMap.put("O", res.getString(R.string.O));

        // "x", "xi}" and "xd}" are three independent entries. The brace is an ordinary character
        // in the key and is spelled out as a word in the resource identifier.
        mMap.put("x", res.getString(R.string.x));
        mMap.put("xi}", res.getString(R.string.xi_kakko));
        mMap.put("xd}", res.getString(R.string.xd_kakko));

        mMap.put("X", res.getString(R.string.X));
        mMap.put("D", res.getString(R.string.D));

        mMap.put("w", res.getString(R.string.w));
        mMap.put("W", res.getString(R.string.W));
        mMap.put("2w", res.getString(R.string.w2));
        mMap.put("3w", res.getString(R.string.w3));


        mMap.put("e", res.getString(R.string.e));
        mMap.put("ee", res.getString(R.string.ee));
        mMap.put("ge", res.getString(R.string.ge));
        mMap.put("ewwP", res.getString(R.string.ewwP));

        mMap.put("2e", res.getString(R.string.e2));
        mMap.put("3e", res.getString(R.string.e3));
        mMap.put("b", res.getString(R.string.b));
        mMap.put("2b", res.getString(R.string.b2));

        mMap.put("B", res.getString(R.string.B));
        // The key is the one-character string "0", not a count. Punctuation and digits in keys are
        // written as words in resource identifiers, so each key has to be paired with its
        // identifier by hand.
        mMap.put("0", res.getString(R.string.zero));
        mMap.put("$", res.getString(R.string.doller));
        mMap.put("2$", res.getString(R.string.doller2));
        mMap.put("3$", res.getString(R.string.doller3));
        mMap.put("4$", res.getString(R.string.doller4));

        mMap.put("%", res.getString(R.string.percent));
        mMap.put("^", res.getString(R.string.hatto));


        mMap.put("H", res.getString(R.string.H));
        mMap.put("M", res.getString(R.string.M));
        mMap.put("L", res.getString(R.string.L));

        // "1G", "G", "GG" and "4G" each map to their own resource. Here too the count moves behind
        // the letter in the identifier name.
        mMap.put("1G", res.getString(R.string.G1));

        mMap.put("gg", res.getString(R.string.gg));
        mMap.put("gg=G", res.getString(R.string.gg_equal_G));
        mMap.put("gg=gg", res.getString(R.string.gg_equal_gg));
        mMap.put("=gg", res.getString(R.string.equal_gg));

        mMap.put("G", res.getString(R.string.G));


        // Command-line keys keep the leading colon and the literal "<Enter>" text. ":$<Enter>" is
        // nine characters long and differs from "$", which is a separate entry.
        mMap.put(":$<Enter>", res.getString(R.string.colon_doller_enter));
        mMap.put(":#<Enter>", res.getString(R.string.colon_sharp_enter));
        mMap.put(":&<Enter>", res.getString(R.string.colon_and_enter));

        mMap.put("GG", res.getString(R.string.GG));
        mMap.put(":4<Enter>", res.getString(R.string.colon4enter));
        mMap.put("4G", res.getString(R.string.G4));

        // Single-symbol keys are stored as is. "{" and "~" have no special meaning to HashMap.
        mMap.put("{", res.getString(R.string.cyuu_kakko));
        mMap.put("~", res.getString(R.string.childa));

        // "Vu" and "VU" differ only in case and are therefore separate entries with separate
        // resources.
        mMap.put("Vu", res.getString(R.string.Vu));
        mMap.put("VU", res.getString(R.string.VU));
        mMap.put("V^", res.getString(R.string.V_hatto));
        mMap.put("ve~", res.getString(R.string.ve_childa));
        mMap.put("vw~", res.getString(R.string.vw_childa));
        mMap.put("v$~", res.getString(R.string.v_doller_childa));
        mMap.put("V~", res.getString(R.string.V_childa));
        mMap.put("VG~", res.getString(R.string.VG_childa));


        mMap.put("+", res.getString(R.string.plus));
        // "<Enter>" on its own is a 7-character key. It is distinct from every longer key that
        // ends in "<Enter>".
        mMap.put("<Enter>", res.getString(R.string.enter));
        mMap.put("-", res.getString(R.string.minus));

        mMap.put("xp", res.getString(R.string.xp));
        mMap.put("xb", res.getString(R.string.xb));
        mMap.put("sp", res.getString(R.string.sp));
        mMap.put("sb", res.getString(R.string.sb));
        mMap.put("rb", res.getString(R.string.rb));

        mMap.put("dd", res.getString(R.string.dd));
        mMap.put("db", res.getString(R.string.db));

        mMap.put("dH", res.getString(R.string.dH));
        mMap.put("dM", res.getString(R.string.dM));
        mMap.put("dL", res.getString(R.string.dL));
        mMap.put("dG", res.getString(R.string.dG));

        mMap.put("d0", res.getString(R.string.d_zero));
        mMap.put("d$", res.getString(R.string.d_doller));

        mMap.put("c0", res.getString(R.string.c_zero));
        mMap.put("c$", res.getString(R.string.c_doller));

        // A trailing dot is part of the key. "dd." and "dd" are separate entries.
        mMap.put("dd.", res.getString(R.string.dd_dot));
        mMap.put("ddp", res.getString(R.string.ddp));
        mMap.put("ddP", res.getString(R.string.ddP));

        mMap.put("yyp", res.getString(R.string.yyp));
        mMap.put("yyP", res.getString(R.string.yyP));
        mMap.put("yygp", res.getString(R.string.yygp));
        mMap.put("yygP", res.getString(R.string.yygP));
        mMap.put("yyGp", res.getString(R.string.yyGp));
        mMap.put("yHp", res.getString(R.string.yHp));
        mMap.put("yHP", res.getString(R.string.yHP));
        mMap.put("yGP", res.getString(R.string.yGP));
        mMap.put("ylp", res.getString(R.string.ylp));

        mMap.put("bb", res.getString(R.string.bb));

        mMap.put("xx", res.getString(R.string.xx));
        mMap.put("xj", res.getString(R.string.xj));
        mMap.put("xk", res.getString(R.string.xk));
        mMap.put("xx.", res.getString(R.string.xx_dot));
        mMap.put("xfc", res.getString(R.string.xfc));
        mMap.put("ss", res.getString(R.string.ss));
        mMap.put("sg", res.getString(R.string.sg));
        mMap.put("sG", res.getString(R.string.sG));
        mMap.put("si}<Esc>", res.getString(R.string.si_kakko_esc));

        mMap.put("J", res.getString(R.string.J));
        mMap.put("gJ", res.getString(R.string.gJ));
        mMap.put("N", res.getString(R.string.N));
        mMap.put("4N", res.getString(R.string.N4));

        // Search keys keep the leading slash and trailing "<Enter>" as literal text.
        mMap.put("/a<Enter>", res.getString(R.string.slashaenter));
        // Characters such as '.', '*', '+', '^', '$' and '~' in these keys are compared by
        // String.equals only. They are never used as a pattern, so "/1.3<Enter>" matches only that
        // exact text.
        mMap.put("/1.3<Enter>", res.getString(R.string.slash_1_dot_3));
        mMap.put("/1*3<Enter>", res.getString(R.string.slash_1_star_3));
        mMap.put("/1,3<Enter>", res.getString(R.string.slash_1_comma_3));
        mMap.put("/1+3<Enter>", res.getString(R.string.slash_1_plus_3));
        mMap.put("/x^<Enter>", res.getString(R.string.slash_x_hatto));
        mMap.put("/x~<Enter>", res.getString(R.string.slash_x_childa));
        mMap.put("/%x<Enter>", res.getString(R.string.slash_percent_x));
        mMap.put("/^x<Enter>", res.getString(R.string.slash_hatto_x));
        mMap.put("/$x<Enter>", res.getString(R.string.slash_doller_x));
        mMap.put("/x$<Enter>", res.getString(R.string.slash_x_doller));
        mMap.put("/~x<Enter>", res.getString(R.string.slash_childa_x));

        mMap.put("/c<Enter>", res.getString(R.string.slashcenter));

        // A suffix after "<Enter>" makes a new key. "/a<Enter>n" and "/a<Enter>" resolve to
        // different strings.
        mMap.put("/a<Enter>n", res.getString(R.string.slashaenter_n));
        mMap.put("/aaa<Enter>n", res.getString(R.string.slashaaaenter_n));
        mMap.put("/aaa<Enter>N", res.getString(R.string.slashaaaenter_N));
        mMap.put("/f<Enter>", res.getString(R.string.slashfenter));

        // Keys starting with '?' mirror the '/' ones but are separate entries. Direction is
        // encoded only by the first character of the key text.
        mMap.put("?a<Enter>", res.getString(R.string.hatenaaenter));
        mMap.put("?a<Enter>N", res.getString(R.string.hatenaaenter_N));
        mMap.put("/a<Enter>N", res.getString(R.string.slash_a_enter_N));
        mMap.put("?aaa<Enter>n", res.getString(R.string.hatenaaaaenter_n));
        mMap.put("?a<Enter>n", res.getString(R.string.hatena_a_enter_n));
        mMap.put("?aaa<Enter>N", res.getString(R.string.hatenaaaaenter_N));
        mMap.put("?f<Enter>", res.getString(R.string.hatenafenter));
        mMap.put("fa", res.getString(R.string.fa));
        mMap.put("fa;", res.getString(R.string.fa_semicolon));
        mMap.put("Fa;", res.getString(R.string.Fa_semicolon));
        mMap.put("Fa,", res.getString(R.string.Fa_comma));
        mMap.put("fa.", res.getString(R.string.fa_dot));
        mMap.put("fa,", res.getString(R.string.fa_comma));
        mMap.put("faaan", res.getString(R.string.faaan));
        mMap.put("faaaN", res.getString(R.string.faaaN));
        mMap.put("fc", res.getString(R.string.fc));
        mMap.put("ff", res.getString(R.string.ff));
        mMap.put("Fa", res.getString(R.string.Fa));
        mMap.put("Fc", res.getString(R.string.Fc));
        mMap.put("Ff", res.getString(R.string.Ff));
        // The space after 'f' is part of the key. Input that is trimmed or has collapsed
        // whitespace will not find this entry.
        mMap.put("f sx<Esc>;.", res.getString(R.string.f_blank_sx_esc_semicolon_comma));
        mMap.put("f sx<Esc>.", res.getString(R.string.f_blank_sx_esc_comma));

        mMap.put("ta", res.getString(R.string.ta));
        // The '|' and '-' characters are literal key text. The two keys here differ only in the
        // case of the 'r' or 'R' near the end.
        mMap.put("tb<C-v>jr|yypVr-", res.getString(R.string.tb_ctrl_v_jr_yypVr));
        mMap.put("tb<C-v>jr|yypVR-", res.getString(R.string.tb_ctrl_v_jr_yypVR));
        mMap.put("fb<C-v>jr|yypVr-", res.getString(R.string.fb_ctrl_v_jr_yypVr));
        mMap.put("fb<C-v>jr|yypVR-", res.getString(R.string.fb_ctrl_v_jr_yypVR));
        mMap.put("ta,", res.getString(R.string.ta_comma));
        mMap.put("Ta", res.getString(R.string.Ta));
        mMap.put("Ta;", res.getString(R.string.Ta_semicolon));

        mMap.put("tc", res.getString(R.string.tc));
        // The count sits inside the command text. ":3t.<Enter>" and ":2t.<Enter>" are each stored
        // whole, with no parsing of the number.
        mMap.put(":3t.<Enter>", res.getString(R.string.colon_3t_dot));
        mMap.put(":2t.<Enter>", res.getString(R.string.colon_2t_dot));
        mMap.put(":t3<Enter>", res.getString(R.string.colon_t3));
        mMap.put(":t2<Enter>", res.getString(R.string.colon_t2));
        mMap.put(":1,3t.<Enter>", res.getString(R.string.colon_1_3_t_dot));
        mMap.put(":t$<Enter>", res.getString(R.string.colon_t_doller));
        mMap.put(":t.<Enter>", res.getString(R.string.colon_t_dot));

        // Each operator and motion combination is a full key of its own. "dw", "diw" and "daw"
        // share no entry.
        mMap.put("dw", res.getString(R.string.dw));
        mMap.put("diw", res.getString(R.string.diw));
        mMap.put("daw", res.getString(R.string.daw));
        mMap.put("ciw", res.getString(R.string.ciw));
        mMap.put("caw", res.getString(R.string.caw));
        mMap.put("di}", res.getString(R.string.di_kakko));
        mMap.put("vi}d", res.getString(R.string.vi_kakko_d));
        mMap.put("ci}<Esc>", res.getString(R.string.ci_kakko_esc));
        mMap.put("2dwj.j.", res.getString(R.string.ni_dwj_comma_j_comma));
        mMap.put("dw2j.j.", res.getString(R.string.dw2j_comma_j_comma));
        mMap.put("dW", res.getString(R.string.dW));
        mMap.put("dwwP", res.getString(R.string.dwwP));
        mMap.put("dwu", res.getString(R.string.dwu));
        // "dwu" followed by different bracketed control names gives four keys, each with its own
        // resource. They are also separate from the bare "<C-u>" key put further down.
        mMap.put("dwu<C-r>", res.getString(R.string.dwu_ctrl_r));
        mMap.put("dwu<C-z>", res.getString(R.string.dwu_ctrl_z));
        mMap.put("dwu<C-y>", res.getString(R.string.dwu_ctrl_y));
        mMap.put("dwu<C-u>", res.getString(R.string.dwu_ctrl_u));
        mMap.put("dw.", res.getString(R.string.dw_dot));
        mMap.put("dfc", res.getString(R.string.dfc));
        mMap.put("d/c<Enter>", res.getString(R.string.d_slash_c_enter));
        mMap.put("d/e<Enter>", res.getString(R.string.d_slash_e_enter));
        mMap.put("x/e<Enter>", res.getString(R.string.x_slash_e_enter));
        mMap.put("xaw", res.getString(R.string.xaw));
        mMap.put("xw", res.getString(R.string.xw));
        mMap.put("c/c<Enter>", res.getString(R.string.c_slash_c_enter));
        mMap.put("c/e<Enter>", res.getString(R.string.c_slash_e_enter));
        mMap.put("d?c<Enter>", res.getString(R.string.d_hatena_c_enter));
        mMap.put("d?e<Enter>", res.getString(R.string.d_hatena_e_enter));

        mMap.put("cw", res.getString(R.string.cw));
        // This long sequence is one key. The whole string, including "<Esc>" and the repeated
        // "n.", must match exactly.
        mMap.put("*cwxxx<Esc>n.n.", res.getString(R.string.astar_cwxxx_esc_n_comma_n_comma));
        mMap.put("*sxxx<Esc>n.n.", res.getString(R.string.astar_sxxx_esc_n_comma_n_comma));
        mMap.put("#cwxxx<Esc>n.n.", res.getString(R.string.sharp_cwxxx_esc_n_comma_n_comma));
        mMap.put("#sxxx<Esc>n.n.", res.getString(R.string.sharp_sxxx_esc_n_comma_n_comma));
        mMap.put("cb", res.getString(R.string.cb));
        mMap.put("cG", res.getString(R.string.cG));

        mMap.put("ywo<C-r>0", res.getString(R.string.ywo_ctrl_r_0));

        mMap.put("yw", res.getString(R.string.yw));
        mMap.put("ywp", res.getString(R.string.ywp));
        mMap.put("ywPs", res.getString(R.string.ywPs));
        mMap.put("ywpa", res.getString(R.string.ywpa));
        mMap.put("ywpo", res.getString(R.string.ywpo));

        mMap.put("sw", res.getString(R.string.sw));

        mMap.put("s/c<Enter>", res.getString(R.string.s_slash_c_enter));
        mMap.put("s/e<Enter>", res.getString(R.string.s_slash_e_enter));

        // "<Esc>", "<C-[>" and "<C-]>" are stored as unrelated keys with their own strings. The
        // table does not treat any two key texts as equivalent.
        mMap.put("<Esc>", res.getString(R.string.esc));
        mMap.put("<C-[>", res.getString(R.string.ctrl_hiraki_kakko));
        mMap.put("<C-]>", res.getString(R.string.ctrl_toji_kakko));
        mMap.put("Rbbb<Esc>", res.getString(R.string.Rbbb_esc));
        mMap.put("cwb<Esc>", res.getString(R.string.cwb_esc));
        mMap.put("swb<Esc>", res.getString(R.string.swb_esc));
        mMap.put("ywb", res.getString(R.string.ywb));

        mMap.put("ywwwp", res.getString(R.string.ywwwp));
        // The Java escape makes the key's first character a double quote. The key is the
        // 7-character text "wvywwp preceded by the quote.
        mMap.put("\"wvywwp", res.getString(R.string.quate_wvywwp));
        mMap.put("ywwwP", res.getString(R.string.ywwwP));
        mMap.put("\"wywwwP", res.getString(R.string.quate_wywwwP));
        mMap.put("wywwwP", res.getString(R.string.wywwwP));


        // Control-key names are literal text in angle brackets. "<C-a>" is a 5-character key, not
        // a control character.
        mMap.put("<C-a>", res.getString(R.string.ctrl_a));
        mMap.put("<C-x>", res.getString(R.string.ctrl_x));

        mMap.put("<C-i>", res.getString(R.string.ctrl_i));
        mMap.put("<C-o>", res.getString(R.string.ctrl_o));


        mMap.put("<C-d>", res.getString(R.string.ctrl_d));
        mMap.put("<C-u>", res.getString(R.string.ctrl_u));
        mMap.put("zz", res.getString(R.string.zz));

        // Nested names such as "<C-r><C-w>" stay as plain text within the single key string.
        mMap.put(":%s/eee/zzz/<Enter>", res.getString(R.string.percent_s_eee_zzz));
        mMap.put(":%s/<C-r><C-w>/xxx/<Enter>", res.getString(R.string.percent_s_rw_xxx));
        mMap.put(":s/eee/zzz/<Enter>", res.getString(R.string.s_eee_zzz));

        mMap.put("vlyP", res.getString(R.string.vlyP));
        mMap.put("vjyP", res.getString(R.string.vjyP));
        mMap.put("dj", res.getString(R.string.dj));
        mMap.put("dk", res.getString(R.string.dk));
        // "<C-v>lyp" and the other "<C-v>" keys are separate entries, not modified forms of "vlyP"
        // or "vjyP" above. The lookup never breaks a key into parts.
        mMap.put("<C-v>lyp", res.getString(R.string.ctrl_vlyp));
        mMap.put("<C-v>jyP", res.getString(R.string.ctrl_vjyP));
        mMap.put("<C-v>jy3P", res.getString(R.string.ctrl_vjy3P));
        mMap.put("<C-v>jy#", res.getString(R.string.ctrl_vjy_sharp));

        mMap.put("<C-v>jteyP", res.getString(R.string.ctrl_v_jteyP));
        mMap.put("vjteyP", res.getString(R.string.v_jteyP));
        mMap.put("yjteP", res.getString(R.string.yjteP));
        mMap.put("<C-v>3jed", res.getString(R.string.ctrl_v3jed));
        mMap.put("<C-v>3jtlc", res.getString(R.string.ctrl_v3jtlc));

        mMap.put("<C-v>3jtld", res.getString(R.string.ctrl_v3jtld));
        mMap.put("<C-v>eejjd", res.getString(R.string.ctrl_veejjd));
        mMap.put("<C-v>jI#<Esc>", res.getString(R.string.ctrl_vjI_sharp_esc));
        mMap.put("<C-v>jc#<Esc>", res.getString(R.string.ctrl_vjc_sharp_esc));
        mMap.put("<C-v>jA#<Esc>", res.getString(R.string.ctrl_vjA_sharp_esc));
        mMap.put("<C-v>j$A#<Esc>", res.getString(R.string.ctrl_vj_doller_A_sharp_esc));
        mMap.put("<C-v>jR#<Esc>", res.getString(R.string.ctrl_vjR_sharp_esc));

        mMap.put("vwwjjd", res.getString(R.string.vwwjjd));
        mMap.put("v3jed", res.getString(R.string.v3jed));
        mMap.put("v3jwc", res.getString(R.string.v3jwc));
        mMap.put("VlyP", res.getString(R.string.VlyP));
        mMap.put("Vjyp", res.getString(R.string.Vjyp));
        mMap.put("VjyP", res.getString(R.string.VjyP));
        mMap.put("V3jwd", res.getString(R.string.V3jwd));
        mMap.put("V3jws", res.getString(R.string.V3jws));


        // "*" and "#" each have bare forms and forms with an 'n' or 'N' suffix, and all of them
        // are distinct keys.
        mMap.put("*", res.getString(R.string.astar));
        mMap.put("*n", res.getString(R.string.astar_n));
        mMap.put("*N", res.getString(R.string.astar_N));
        mMap.put("#", res.getString(R.string.sharp));
        mMap.put("#n", res.getString(R.string.sharp_n));
        mMap.put("#N", res.getString(R.string.sharp_N));


        // Spaces and whole words are part of these keys. ":set number<Enter>" must match with
        // exactly one space.
        mMap.put(":set number<Enter>", res.getString(R.string.set_number));
        mMap.put(":set cursorline<Enter>", res.getString(R.string.set_cursorline));
        mMap.put(":set cursorcolumn<Enter>", res.getString(R.string.set_cursorcolumn));


        // "qwdwjq3@w" and "qwdwjq3@a" differ only in their last character. That alone selects a
        // different resource.
        mMap.put("qwdwjq3@w", res.getString(R.string.qwdwjq3_atto_w));

        mMap.put("qwdwjq3@a", res.getString(R.string.qwdwjq3_atto_a));
        mMap.put("qa<C-a>jq5@a", res.getString(R.string.qa_ctrla_jq5_atto_a));
        // The backtick version and the '@' version of the same sequence are stored as separate
        // keys.
        mMap.put("qa<C-a>jq5`a", res.getString(R.string.qa_ctrla_jq5_jump_a));
        mMap.put("qa<C-x>jq5@a", res.getString(R.string.qa_ctrlx_jq5_atto_a));
        mMap.put("qa<C-x>jq5`a", res.getString(R.string.qa_ctrlx_jq5_jump_a));

        mMap.put("qxj@x", res.getString(R.string.qxj_atto_x));
        mMap.put("qxj,x", res.getString(R.string.qxj_comma_x));
        mMap.put("qxb@x", res.getString(R.string.qxb_atto_x));
        mMap.put("qxb,x", res.getString(R.string.qxb_comma_x));
        // Keys with a backtick ("`J", "mxj`x") and keys with an apostrophe ("mxj'x") are distinct,
        // and each has its own identifier.
        mMap.put("`J", res.getString(R.string.jump_J));
        mMap.put("mxj`x", res.getString(R.string.mxj_jump_x));
        mMap.put("mxb`x", res.getString(R.string.mxb_jump_x));


        mMap.put("mxj'x", res.getString(R.string.mxj_jump2_x));
        mMap.put("mxb'x", res.getString(R.string.mxb_jump2_x));

        // The "i_" prefix is literal key text. "i_<C-u>", "<C-u>" and "dwu<C-u>" are three
        // independent entries.
        mMap.put("i_<C-w>", res.getString(R.string.i_ctrl_w));
        mMap.put("i_<C-h>", res.getString(R.string.i_ctrl_h));
        mMap.put("i_<C-u>", res.getString(R.string.i_ctrl_u));

        // These keys join a control name or "<Esc>" with a following 'J'. Each one is separate
        // from the bare "J" entry.
        mMap.put("<C-o>J", res.getString(R.string.ctrl_oJ));
        mMap.put("<C-[>J", res.getString(R.string.ctrl_kakko_J));
        mMap.put("<C-]>J", res.getString(R.string.ctrl_toji_kakko_J));
        mMap.put("<Esc>J", res.getString(R.string.esc_J));

        // The arithmetic "10*10" is never evaluated. The key is the literal text, and a caller has
        // to pass exactly "<C-r>=10*10<Enter>".
        mMap.put("<C-r>=10*10<Enter>", res.getString(R.string.c_r_1010_enter));
        mMap.put("\"=10*10<Enter>p", res.getString(R.string.equal_1010_enter_p));
        mMap.put("<C-i>=10*10<Enter>", res.getString(R.string.c_i_1010_enter));
        mMap.put("<C-a>%10*10<Enter>", res.getString(R.string.c_a_1010_enter));

        // These two keys differ only in the character after the colon, 'v' or 'g', so they are
        // looked up as distinct entries.
        mMap.put(":v/a/d<Enter>", res.getString(R.string.colon_v_a_d));
        mMap.put(":g/a/d<Enter>", res.getString(R.string.colon_g_a_d));

        // Window and tab commands are stored as full literal command lines ending in "<Enter>",
        // like the other colon keys.
        mMap.put(":sp<Enter>", res.getString(R.string.colon_sp));
        mMap.put(":vs<Enter>", res.getString(R.string.colon_vs));
        mMap.put(":tabnew<Enter>", res.getString(R.string.colon_tabnew));

    }

}
