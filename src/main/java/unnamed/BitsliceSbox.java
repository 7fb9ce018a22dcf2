/*
 * Runs one fixed, straight-line boolean circuit over the integer words of a shared CipherState,
 * with no loops, branches or lookups. Each statement combines words with AND, OR, XOR or AND-NOT
 * and stores the result back into a word of the same state. Every bit position is therefore
 * computed independently, and all positions of a word are evaluated in parallel. The constructor
 * binds one state object, and transform then reads and rewrites its words. Statement order is the
 * data flow: many words act first as inputs, then as scratch, then as outputs, and results XOR-ed
 * into a word are read by later gates.
 */
package unnamed;

/**
 * Bitsliced boolean circuit that updates the shared state words in place;
 * the byte array arguments are not read or written.
 */
final class BitsliceSbox implements BlockTransform {

    /**
     * The one object the circuit reads and writes. The reference cannot change after construction,
     * but its words change on every transform, and any other holder of the same CipherState sees
     * those changes.
     */
    final CipherState state;

    /**
     * Stores the given reference with no null check; a null state fails only later, with a
     * NullPointerException on the first word access inside transform.
     */
    BitsliceSbox(CipherState state) {
        this.state = state;
    }

    /**
     * Applies the whole circuit once, in place. A second call starts from the words the first call
     * left, so repeated calls compound rather than recompute. Every gate maps two zero bits to a
     * zero bit, since there is no plain NOT and no constant, so a bit position that is zero in
     * every word stays zero in every word.
     */
    @Override
    public void transform(byte[] input, byte[] output) {

        // Folds four words into w67 as w69 ^ (w105 | (w139 ^ (w67 & ~w34))). With 4-bit words
        // w67=1100, w34=1010, w139=0011, w105=1000 and w69=0101, the steps give 0100, 0111, 1111
        // and finally 1010.
        state.w67 = state.w67 & (~state.w34);

        state.w67 = state.w139 ^ state.w67;

        state.w67 = state.w105 | state.w67;

        state.w67 = state.w69 ^ state.w67;

        // w64 and w67 are both reassigned further down before anyone reads them again, so w45 is
        // the word that carries this result onward.
        state.w64 = state.w67 ^ state.w64;

        state.w45 = state.w64 ^ state.w45;

        // Same pattern for w114: w152 ^ ((w94 ^ (w2 | w114)) | w34). w114, w96 and w141 are all
        // reassigned soon after, so only w43 keeps this chain's result.
        state.w114 = state.w2 | state.w114;

        state.w114 = state.w94 ^ state.w114;

        state.w114 = state.w114 | state.w34;

        state.w114 = state.w152 ^ state.w114;

        state.w96 = state.w114 ^ state.w96;

        // Where a bit of w10 is 0, w96 ends as just w141 at that bit. Where it is 1, w96 ends as
        // w141 ^ w114 ^ old w96, so w10 picks per bit whether the difference is mixed in.
        state.w96 = state.w10 & state.w96;

        state.w96 = state.w141 ^ state.w96;

        state.w43 = state.w96 ^ state.w43;

        // The updated w30 is an input to many of the gates that follow, so this update must stay
        // ahead of them.
        state.w78 = state.w116 ^ state.w78;

        state.w30 = state.w78 ^ state.w30;

        // From here w78 is scratch, holding w30 & w0 for the next gates.
        state.w78 = state.w30 & state.w0;

        // w96 and w141 start from the same value, w62 & w78. Only w141 is masked by w54 right
        // away; w96 waits until w18 is XOR-ed in.
        state.w116 = state.w62 & (~state.w78);

        state.w96 = state.w62 & state.w78;

        state.w141 = state.w62 & state.w78;

        state.w141 = state.w54 & (~state.w141);

        state.w114 = state.w54 & state.w78;

        // Because w78 is w30 & w0, w0 & ~w78 reduces to w0 & ~w30. Example: w0=1100 and w30=1010
        // give w78=1000 and w152=0100, which equals 1100 & 0101.
        state.w152 = state.w0 & (~state.w78);

        // w94, w64, w67 and the new w152 all take the same value, w62 & ~w152, and then diverge.
        // The write to w152 comes last because the three gates before it must read its old value.
        state.w94 = state.w62 & (~state.w152);

        state.w64 = state.w62 & (~state.w152);

        state.w64 = state.w30 ^ state.w64;

        state.w67 = state.w62 & (~state.w152);

        state.w67 = state.w78 ^ state.w67;

        state.w67 = state.w67 | state.w54;

        state.w152 = state.w62 & (~state.w152);

        state.w69 = state.w30 | state.w160;

        state.w69 = state.w163 ^ state.w69;

        state.w69 = state.w69 ^ state.w38;

        // w139 is built as ((w163 ^ (w108 & ~w30 & w38)) & ~w6) ^ w69. Where w6 is 1, the bit is
        // just the w69 computed above, after which w69 is free to be reused.
        state.w139 = state.w108 & (~state.w30);

        state.w139 = state.w139 & state.w38;

        state.w139 = state.w163 ^ state.w139;

        state.w139 = state.w139 & (~state.w6);

        state.w139 = state.w69 ^ state.w139;

        state.w69 = state.w160 & (~state.w30);

        state.w69 = state.w59 ^ state.w69;

        state.w69 = state.w69 & state.w38;

        // w97 = w30 | w0 is read by several gates before it is replaced by w116 ^ w54.
        state.w97 = state.w30 | state.w0;

        state.w87 = state.w62 & (~state.w97);

        // w97 ^ (w62 & ~w97) equals w97 | w62, because the two XOR operands never share a set bit.
        // Example: w97=1100 and w62=1010 give 1100 ^ 0010 = 1110.
        state.w87 = state.w97 ^ state.w87;

        state.w87 = state.w54 & (~state.w87);

        state.w111 = state.w62 & state.w97;

        state.w111 = state.w30 ^ state.w111;

        // w114 takes a second meaning here and stays untouched until it is folded with w87 much
        // later.
        state.w114 = state.w111 ^ state.w114;

        state.w114 = state.w38 | state.w114;

        state.w111 = state.w54 & state.w111;

        state.w162 = state.w97 | state.w54;

        // w116 must be updated before w97 is overwritten, since the new w97 is derived from it.
        state.w116 = state.w97 ^ state.w116;

        state.w97 = state.w116 ^ state.w54;

        // w18 = w30 & ~w0 mirrors w147 = w0 & ~w30 computed further down.
        state.w18 = state.w30 & (~state.w0);

        state.w152 = state.w18 ^ state.w152;

        state.w152 = state.w152 & (~state.w54);

        state.w152 = state.w153 ^ state.w152;

        state.w130 = state.w18 ^ state.w62;

        state.w111 = state.w130 ^ state.w111;

        state.w130 = state.w18 & (~state.w54);

        state.w130 = state.w116 ^ state.w130;

        state.w130 = state.w38 | state.w130;

        // The new w96 is read by the w116 chain just below. w116 is rebuilt there from w62 & w18,
        // its previous value having gone into w97.
        state.w96 = state.w18 ^ state.w96;

        state.w116 = state.w62 & state.w18;

        state.w116 = state.w78 ^ state.w116;

        state.w116 = state.w54 & (~state.w116);

        state.w116 = state.w96 ^ state.w116;

        state.w116 = state.w116 & (~state.w38);

        state.w116 = state.w97 ^ state.w116;

        state.w18 = state.w62 & state.w18;

        // w97 must hold w30 ^ w0 before w18 is XOR-ed with it, so these two statements cannot
        // swap.
        state.w97 = state.w30 ^ state.w0;

        state.w18 = state.w97 ^ state.w18;

        state.w67 = state.w18 ^ state.w67;

        state.w67 = state.w67 & (~state.w38);

        state.w96 = state.w62 & state.w97;

        state.w96 = state.w78 ^ state.w96;

        state.w99 = state.w62 & (~state.w97);

        state.w99 = state.w78 ^ state.w99;

        // w60 ^ (w60 & ~w30) reduces to w60 & w30. Example: w60=1100 and w30=1010 give 1100 ^ 0100
        // = 1000.
        state.w78 = state.w60 & (~state.w30);

        state.w78 = state.w60 ^ state.w78;

        state.w78 = state.w78 & state.w38;

        state.w78 = state.w30 ^ state.w78;

        // Where a bit of w6 is 1, the masked value is 0 and the XOR restores w30, so that bit ends
        // as w14 & ~w30. Where it is 0, the two XORs with w30 cancel and the bit ends as w14 &
        // ~(w60 & w30 & w38).
        state.w78 = state.w78 & (~state.w6);

        state.w78 = state.w30 ^ state.w78;

        state.w78 = state.w14 & (~state.w78);

        // w147 repeats the value w0 & ~w78 first gave w152. w30 and w0 are unchanged in between,
        // and that w78 was w30 & w0.
        state.w147 = state.w0 & (~state.w30);

        state.w144 = state.w62 & state.w147;

        state.w66 = state.w54 & (~state.w144);

        state.w66 = state.w64 ^ state.w66;

        state.w66 = state.w38 | state.w66;

        state.w66 = state.w111 ^ state.w66;

        state.w144 = state.w54 & state.w144;

        state.w144 = state.w99 ^ state.w144;

        // w99 is rewritten several times in this stretch, each time only after its previous value
        // has been consumed.
        state.w99 = state.w62 & state.w147;

        state.w99 = state.w97 ^ state.w99;

        state.w141 = state.w99 ^ state.w141;

        state.w141 = state.w38 | state.w141;

        state.w99 = state.w62 & state.w147;

        state.w99 = state.w147 ^ state.w99;

        state.w99 = state.w54 & state.w99;

        state.w99 = state.w18 ^ state.w99;

        state.w130 = state.w99 ^ state.w130;

        state.w130 = state.w46 & state.w130;

        state.w130 = state.w66 ^ state.w130;

        // w121 takes the combined result and is used at once to OR into w161, to mask w76 and to
        // seed a new w130. The earlier w130 was consumed one gate before, so the name can be
        // reused.
        state.w121 = state.w130 ^ state.w121;

        state.w161 = state.w121 | state.w161;

        state.w76 = state.w76 & (~state.w121);

        state.w130 = state.w121 | state.w157;

        state.w66 = state.w54 & state.w147;

        state.w66 = state.w153 ^ state.w66;

        state.w66 = state.w66 & (~state.w38);

        state.w66 = state.w144 ^ state.w66;

        state.w66 = state.w46 & (~state.w66);

        state.w66 = state.w116 ^ state.w66;

        // The updated w9, together with w134, w115 and w89, drives the next block of gates.
        state.w9 = state.w66 ^ state.w9;

        state.w66 = state.w9 & state.w134;

        // w116 and w144 receive the same w66 & ~w115 and are later combined with different words.
        state.w116 = state.w66 & (~state.w115);

        state.w144 = state.w66 & (~state.w115);

        state.w137 = state.w66 ^ state.w137;

        state.w66 = state.w9 & (~state.w134);

        state.w153 = state.w66 & (~state.w115);

        // w66 ^ (w66 & ~w115) reduces to w66 & w115, by the same rule as for w60 and w30 above.
        state.w153 = state.w66 ^ state.w153;

        state.w99 = state.w66 ^ state.w115;

        state.w18 = state.w89 & (~state.w99);

        state.w97 = state.w89 & state.w99;

        state.w97 = state.w137 ^ state.w97;

        state.w66 = state.w66 & state.w89;

        state.w66 = state.w153 ^ state.w66;

        // w153 now holds w134 ^ w9; its previous value was consumed one gate earlier.
        state.w153 = state.w134 ^ state.w9;

        state.w137 = state.w153 & (~state.w89);

        state.w151 = state.w153 ^ state.w151;

        state.w111 = state.w89 & state.w151;

        state.w64 = state.w89 & (~state.w151);

        state.w64 = state.w9 ^ state.w64;

        state.w74 = state.w134 | state.w9;

        // (w134 | w9) & ~w9 reduces to w134 & ~w9. The same value is built again later as w151,
        // since neither word changes in between.
        state.w124 = state.w74 & (~state.w9);

        state.w143 = state.w89 | state.w124;

        state.w143 = state.w99 ^ state.w143;

        state.w164 = state.w124 ^ state.w164;

        state.w124 = state.w164 & state.w89;

        state.w124 = state.w9 ^ state.w124;

        state.w164 = state.w164 & state.w89;

        state.w116 = state.w74 ^ state.w116;

        state.w164 = state.w116 ^ state.w164;

        state.w86 = state.w74 ^ state.w86;

        state.w86 = state.w86 & (~state.w89);

        state.w116 = state.w9 & (~state.w115);

        state.w116 = state.w134 ^ state.w116;

        state.w116 = state.w116 & (~state.w89);

        state.w116 = state.w151 ^ state.w116;

        state.w151 = state.w134 & (~state.w9);

        state.w144 = state.w151 ^ state.w144;

        state.w18 = state.w144 ^ state.w18;

        state.w144 = state.w151 & (~state.w115);

        state.w144 = state.w74 ^ state.w144;

        state.w111 = state.w144 ^ state.w111;

        state.w137 = state.w144 ^ state.w137;

        state.w151 = state.w151 & (~state.w115);

        state.w151 = state.w9 ^ state.w151;

        state.w158 = state.w151 ^ state.w158;

        // w151 is rebuilt from w9 ^ w115 after its previous value has gone into w158.
        state.w151 = state.w9 ^ state.w115;

        state.w151 = state.w89 | state.w151;

        state.w151 = state.w153 ^ state.w151;

        state.w94 = state.w147 ^ state.w94;

        state.w94 = state.w54 & state.w94;

        state.w94 = state.w96 ^ state.w94;

        state.w67 = state.w94 ^ state.w67;

        // These three gates form a per-bit select: where w38 is 1 the bit is w126, and where it is
        // 0 it is w30. Example: w126=1100, w30=1010 and w38=0110 give 0110, then 0000, then 1100.
        // The result is then ORed with w6.
        state.w94 = state.w126 ^ state.w30;

        state.w94 = state.w94 & (~state.w38);

        state.w94 = state.w126 ^ state.w94;

        state.w94 = state.w6 | state.w94;

        state.w126 = state.w60 & (~state.w30);

        state.w65 = state.w126 ^ state.w65;

        state.w65 = state.w6 | state.w65;

        state.w96 = state.w126 & state.w38;

        state.w96 = state.w163 ^ state.w96;

        state.w96 = state.w6 | state.w96;

        state.w96 = state.w126 ^ state.w96;

        state.w96 = state.w14 & state.w96;

        state.w96 = state.w139 ^ state.w96;

        // w96 is XOR-ed with w33 without writing anything back to w33. The new w96 then masks, or
        // is masked by, w41, w57 and w3 throughout the next block.
        state.w96 = state.w96 ^ state.w33;

        state.w164 = state.w164 & (~state.w96);

        state.w164 = state.w137 ^ state.w164;

        state.w137 = state.w96 & (~state.w41);

        // w139 must read w137 before w137 is XOR-ed with w57.
        state.w139 = state.w57 & state.w137;

        state.w137 = state.w137 ^ state.w57;

        state.w13 = state.w137 ^ state.w13;

        state.w158 = state.w158 | state.w96;

        // w137 is reset to w41 | w96. w126 and w147 both start from w57 & ~w137 before they
        // diverge.
        state.w137 = state.w41 | state.w96;

        state.w126 = state.w57 & (~state.w137);

        state.w126 = state.w96 ^ state.w126;

        state.w126 = state.w126 & state.w3;

        state.w163 = state.w57 & state.w137;

        state.w147 = state.w57 & (~state.w137);

        state.w153 = state.w3 & (~state.w147);

        state.w153 = state.w128 ^ state.w153;

        // (w41 | w96) & ~w96 reduces to w41 & ~w96. The old w128 was consumed one gate before, and
        // the new one is read into w150 further down.
        state.w128 = state.w137 & (~state.w96);

        state.w144 = state.w137 ^ state.w57;

        state.w74 = state.w3 | state.w144;

        state.w131 = state.w137 ^ state.w131;

        state.w126 = state.w131 ^ state.w126;

        state.w131 = state.w96 & state.w41;

        state.w99 = state.w3 | state.w131;

        state.w100 = state.w131 ^ state.w57;

        state.w100 = state.w100 ^ state.w3;

        // w96 & ~(w96 & w41) reduces to w96 & ~w41.
        state.w138 = state.w96 & (~state.w131);

        state.w139 = state.w138 ^ state.w139;

        state.w72 = state.w138 ^ state.w72;

        state.w72 = state.w3 | state.w72;

        state.w72 = state.w57 ^ state.w72;

        state.w150 = state.w138 ^ state.w150;

        state.w138 = state.w3 & (~state.w150);

        // w106 = w41 ^ w96 is read by three gates and then by its own rewrite as w57 & ~w106, so
        // the gates reading the XOR must come first.
        state.w106 = state.w41 ^ state.w96;

        state.w163 = state.w106 ^ state.w163;

        state.w163 = state.w3 | state.w163;

        state.w155 = state.w57 & state.w106;

        state.w155 = state.w131 ^ state.w155;

        state.w155 = state.w155 & (~state.w3);

        state.w155 = state.w150 ^ state.w155;

        state.w150 = state.w57 & state.w106;

        state.w150 = state.w128 ^ state.w150;

        state.w150 = state.w3 & (~state.w150);

        state.w106 = state.w57 & (~state.w106);

        state.w106 = state.w137 ^ state.w106;

        state.w106 = state.w3 | state.w106;

        state.w106 = state.w147 ^ state.w106;

        state.w79 = state.w96 ^ state.w79;

        state.w163 = state.w79 ^ state.w163;

        state.w127 = state.w79 ^ state.w127;

        // w124 and w86 are ORed with w96, while w18, w64 and w111 are masked by ~w96. Each then
        // takes one XOR, and the operands w66 and w151 are read before their own words are
        // reassigned.
        state.w124 = state.w96 | state.w124;

        state.w124 = state.w66 ^ state.w124;

        state.w66 = state.w3 & (~state.w96);

        state.w66 = state.w139 ^ state.w66;

        state.w18 = state.w18 & (~state.w96);

        state.w18 = state.w97 ^ state.w18;

        state.w64 = state.w64 & (~state.w96);

        state.w64 = state.w151 ^ state.w64;

        state.w151 = state.w57 & (~state.w96);

        // w96 ^ (w57 & ~w96) is w57 | w96, by the same rule as for w97 and w62 above.
        state.w151 = state.w96 ^ state.w151;

        state.w150 = state.w151 ^ state.w150;

        state.w151 = state.w3 | state.w151;

        state.w111 = state.w111 & (~state.w96);

        state.w111 = state.w116 ^ state.w111;

        state.w86 = state.w96 | state.w86;

        state.w86 = state.w143 ^ state.w86;

        // w75 is read here and again by the AND-NOT that reassigns it below, so the w143, w59 and
        // w71 gates must stay ahead of that write.
        state.w143 = state.w75 & (~state.w30);

        state.w143 = state.w59 ^ state.w143;

        state.w59 = state.w143 & state.w38;

        state.w71 = state.w143 ^ state.w71;

        state.w143 = state.w108 & (~state.w30);

        state.w143 = state.w160 ^ state.w143;

        state.w59 = state.w143 ^ state.w59;

        state.w59 = state.w6 | state.w59;

        state.w75 = state.w75 & (~state.w30);

        state.w75 = state.w108 ^ state.w75;

        state.w75 = state.w75 & state.w38;

        // w160 now holds w30 ^ w62; its old value was last read when w143 was built just above.
        state.w160 = state.w30 ^ state.w62;

        state.w162 = state.w160 ^ state.w162;

        state.w141 = state.w162 ^ state.w141;

        state.w87 = state.w160 ^ state.w87;

        state.w114 = state.w87 ^ state.w114;

        // Where w46 is 0, the bit ends as w67 alone. Where it is 1, the bit ends as w67 XOR the
        // complement of w114. The result then goes into w11.
        state.w114 = state.w46 & (~state.w114);

        state.w114 = state.w67 ^ state.w114;

        state.w11 = state.w114 ^ state.w11;

        // w30 | w60 is also taken twice into w75 further on. Neither word changes in between, so
        // all three copies start from the same value.
        state.w114 = state.w30 | state.w60;

        state.w114 = state.w92 ^ state.w114;

        state.w69 = state.w114 ^ state.w69;

        state.w75 = state.w114 ^ state.w75;

        state.w59 = state.w75 ^ state.w59;

        state.w75 = state.w30 | state.w60;

        state.w75 = state.w22 ^ state.w75;

        state.w75 = state.w75 & (~state.w38);

        state.w75 = state.w6 | state.w75;

        state.w75 = state.w69 ^ state.w75;

        state.w75 = state.w14 & (~state.w75);

        state.w69 = state.w30 | state.w108;

        state.w69 = state.w38 & state.w69;

        state.w69 = state.w143 ^ state.w69;

        state.w94 = state.w69 ^ state.w94;

        state.w78 = state.w94 ^ state.w78;

        // w29 takes the result, and the new w29 with w45 feeds the next block. w78 is reused at
        // once as w45 ^ w29.
        state.w29 = state.w78 ^ state.w29;

        state.w78 = state.w45 ^ state.w29;

        state.w95 = state.w29 | state.w95;

        state.w95 = state.w73 ^ state.w95;

        // The two gates split by w121: w73 keeps the bits of w95 outside w121, and w95 keeps the
        // bits of w121 outside the old w95. w73 must be taken before w95 is overwritten. The w85
        // and w145 pair below works the same way.
        state.w73 = state.w95 & (~state.w121);

        state.w95 = state.w121 & (~state.w95);

        state.w113 = state.w113 & (~state.w29);

        state.w113 = state.w110 ^ state.w113;

        state.w73 = state.w113 ^ state.w73;

        state.w34 = state.w73 ^ state.w34;

        state.w95 = state.w113 ^ state.w95;

        state.w149 = state.w95 ^ state.w149;

        state.w145 = state.w145 & (~state.w29);

        state.w145 = state.w85 ^ state.w145;

        state.w85 = state.w145 & (~state.w121);

        state.w145 = state.w121 & (~state.w145);

        state.w95 = state.w45 & (~state.w29);

        // w113 and w73 both receive w95 & ~w37, where w95 is now w45 & ~w29.
        state.w113 = state.w95 & (~state.w37);

        state.w73 = state.w95 & (~state.w37);

        state.w110 = state.w45 & state.w29;

        // w29 & ~(w45 & w29) reduces to w29 & ~w45, the same value w145 is given a few gates
        // later.
        state.w94 = state.w29 & (~state.w110);

        state.w69 = state.w37 | state.w94;

        state.w143 = state.w29 | state.w45;

        // (w29 | w45) & ~w29 reduces to w45 & ~w29, equal to w95 above. Example: w29=1100 and
        // w45=1010 give 0010 for both.
        state.w143 = state.w143 & (~state.w29);

        state.w107 = state.w29 | state.w107;

        state.w107 = state.w120 ^ state.w107;

        state.w85 = state.w107 ^ state.w85;

        state.w62 = state.w85 ^ state.w62;

        state.w145 = state.w107 ^ state.w145;

        state.w52 = state.w145 ^ state.w52;

        state.w145 = state.w29 & (~state.w45);

        state.w122 = state.w30 ^ state.w122;

        state.w68 = state.w122 ^ state.w68;

        state.w68 = state.w68 & (~state.w38);

        state.w68 = state.w152 ^ state.w68;

        state.w68 = state.w46 & state.w68;

        state.w68 = state.w141 ^ state.w68;

        // The new w61 drives the next block together with w15, w31, w23 and w7.
        state.w61 = state.w68 ^ state.w61;

        state.w68 = state.w31 | state.w61;

        // w141 and w152 both get w15 & ~w61. w15 & w61 is likewise taken several times below, into
        // w122, w160 and w107, each copy being changed before the next is taken.
        state.w141 = state.w15 & (~state.w61);

        state.w152 = state.w15 & (~state.w61);

        state.w122 = state.w15 & state.w61;

        state.w122 = state.w31 & (~state.w122);

        state.w133 = state.w61 ^ state.w133;

        state.w107 = state.w61 & (~state.w23);

        state.w85 = state.w15 & state.w107;

        // w61 & ~(w61 & ~w23) reduces to w61 & w23, the value w67 gets a few gates later. Example:
        // w61=1100 and w23=1010 give w107=0100 and w120=1000.
        state.w120 = state.w61 & (~state.w107);

        state.w114 = state.w31 & (~state.w120);

        state.w92 = state.w15 & (~state.w107);

        state.w92 = state.w107 ^ state.w92;

        state.w67 = state.w61 & state.w23;

        state.w87 = state.w67 ^ state.w15;

        state.w68 = state.w87 ^ state.w68;

        state.w87 = state.w87 & state.w31;

        state.w160 = state.w15 & state.w61;

        state.w162 = state.w15 & (~state.w61);

        state.w162 = state.w162 & state.w31;

        state.w162 = state.w140 ^ state.w162;

        state.w162 = state.w7 & (~state.w162);

        state.w140 = state.w15 & (~state.w61);

        state.w140 = state.w107 ^ state.w140;

        state.w107 = state.w15 & state.w61;

        state.w107 = state.w67 ^ state.w107;

        state.w116 = state.w107 & state.w31;

        state.w97 = state.w107 & (~state.w31);

        // w107 ^ (w107 & ~w31) reduces to w107 & w31, the value w116 already holds.
        state.w97 = state.w107 ^ state.w97;

        state.w97 = state.w7 & state.w97;

        state.w97 = state.w39 | state.w97;

        state.w107 = state.w15 & state.w61;

        state.w139 = state.w15 & (~state.w61);

        state.w139 = state.w67 ^ state.w139;

        state.w139 = state.w139 & state.w31;

        state.w139 = state.w133 ^ state.w139;

        state.w139 = state.w7 & state.w139;

        // w133 becomes w23 ^ w61 only after its old value, XOR-ed with w61, has gone into w139.
        state.w133 = state.w23 ^ state.w61;

        state.w107 = state.w133 ^ state.w107;

        state.w107 = state.w107 & (~state.w31);

        state.w107 = state.w140 ^ state.w107;

        state.w67 = state.w15 & (~state.w133);

        state.w67 = state.w67 & state.w31;

        state.w141 = state.w133 ^ state.w141;

        state.w116 = state.w141 ^ state.w116;

        state.w116 = state.w7 & state.w116;

        state.w116 = state.w68 ^ state.w116;

        state.w87 = state.w133 ^ state.w87;

        state.w136 = state.w87 ^ state.w136;

        // w87 switches to w61 & ~w110, where w110 still holds w45 & w29. This value is next read
        // when w4 is formed much later.
        state.w87 = state.w61 & (~state.w110);

        state.w133 = state.w23 & (~state.w61);

        state.w68 = state.w31 & (~state.w133);

        state.w68 = state.w140 ^ state.w68;

        state.w68 = state.w7 & state.w68;

        state.w152 = state.w133 ^ state.w152;

        state.w140 = state.w31 & (~state.w152);

        state.w140 = state.w120 ^ state.w140;

        state.w68 = state.w140 ^ state.w68;

        state.w68 = state.w68 & (~state.w39);

        state.w68 = state.w116 ^ state.w68;

        state.w50 = state.w68 ^ state.w50;

        state.w152 = state.w31 & (~state.w152);

        state.w152 = state.w92 ^ state.w152;

        state.w162 = state.w152 ^ state.w162;

        state.w152 = state.w133 | state.w61;

        state.w160 = state.w152 ^ state.w160;

        state.w122 = state.w160 ^ state.w122;

        state.w122 = state.w7 & state.w122;

        state.w122 = state.w114 ^ state.w122;

        state.w122 = state.w122 | state.w39;

        state.w122 = state.w136 ^ state.w122;

        // w122 ends with an extra XOR of w28, with no write back to w28. The new w122 is read
        // later as a mask on w60 and when w6 is combined.
        state.w122 = state.w122 ^ state.w28;

        state.w85 = state.w152 ^ state.w85;

        state.w67 = state.w85 ^ state.w67;

        state.w139 = state.w67 ^ state.w139;

        state.w139 = state.w139 & (~state.w39);

        state.w139 = state.w162 ^ state.w139;

        state.w54 = state.w139 ^ state.w54;

        state.w139 = state.w15 & state.w133;

        state.w139 = state.w133 ^ state.w139;

        state.w139 = state.w7 & (~state.w139);

        state.w139 = state.w107 ^ state.w139;

        state.w97 = state.w139 ^ state.w97;

        state.w32 = state.w97 ^ state.w32;

        state.w108 = state.w108 & (~state.w30);

        state.w108 = state.w60 ^ state.w108;

        state.w108 = state.w108 & state.w38;

        state.w108 = state.w6 | state.w108;

        state.w108 = state.w71 ^ state.w108;

        state.w75 = state.w108 ^ state.w75;

        // The new w55 is used at once to clear bits of w48 and to mask w91.
        state.w55 = state.w75 ^ state.w55;

        state.w48 = state.w48 & (~state.w55);

        state.w91 = state.w55 & (~state.w91);

        state.w75 = state.w30 | state.w60;

        state.w75 = state.w38 & (~state.w75);

        state.w65 = state.w75 ^ state.w65;

        state.w65 = state.w14 & state.w65;

        state.w65 = state.w59 ^ state.w65;

        state.w51 = state.w65 ^ state.w51;

        state.w142 = state.w51 ^ state.w142;

        state.w65 = state.w5 | state.w51;

        // w59 must read w5 | w51 before w65 is widened by w27.
        state.w59 = state.w27 | state.w65;

        state.w59 = state.w121 | state.w59;

        state.w65 = state.w27 | state.w65;

        // w75 = w51 & ~w5; further down, w51 & w5, w5 ^ w51 and w5 & ~w51 are also taken, and many
        // gates in this block start from one of these.
        state.w75 = state.w51 & (~state.w5);

        state.w108 = state.w75 & (~state.w27);

        state.w71 = state.w75 & (~state.w121);

        state.w97 = state.w75 ^ state.w27;

        state.w97 = state.w97 ^ state.w121;

        state.w139 = state.w51 & (~state.w75);

        state.w107 = state.w121 | state.w139;

        state.w107 = state.w51 ^ state.w107;

        state.w133 = state.w139 ^ state.w27;

        state.w133 = state.w133 & (~state.w121);

        state.w133 = state.w157 ^ state.w133;

        state.w65 = state.w139 ^ state.w65;

        state.w65 = state.w65 & (~state.w121);

        state.w65 = state.w51 ^ state.w65;

        state.w139 = state.w75 & (~state.w27);

        state.w157 = state.w27 | state.w75;

        state.w76 = state.w157 ^ state.w76;

        state.w157 = state.w51 & (~state.w27);

        state.w162 = state.w51 & state.w5;

        state.w67 = state.w5 ^ state.w51;

        state.w85 = state.w67 & (~state.w27);

        state.w85 = state.w162 ^ state.w85;

        state.w161 = state.w85 ^ state.w161;

        state.w85 = state.w67 & (~state.w27);

        state.w85 = state.w75 ^ state.w85;

        state.w157 = state.w67 ^ state.w157;

        state.w157 = state.w121 | state.w157;

        // w75 is reset to w5 & ~w51 only once every reader of w51 & ~w5 has run.
        state.w75 = state.w5 & (~state.w51);

        state.w162 = state.w27 | state.w75;

        state.w162 = state.w67 ^ state.w162;

        state.w157 = state.w162 ^ state.w157;

        state.w162 = state.w27 | state.w75;

        state.w162 = state.w5 ^ state.w162;

        state.w152 = state.w121 | state.w162;

        state.w71 = state.w162 ^ state.w71;

        // w75 | w51 equals w5 | w51 here, since w75 is w5 & ~w51. Example: w5=1100 and w51=1010
        // give 0100 | 1010 = 1110. This value is masked by ~w27 three times, each copy going to a
        // different word.
        state.w162 = state.w75 | state.w51;

        state.w136 = state.w162 & (~state.w27);

        state.w130 = state.w136 ^ state.w130;

        state.w59 = state.w136 ^ state.w59;

        state.w136 = state.w162 & (~state.w27);

        state.w136 = state.w51 ^ state.w136;

        state.w152 = state.w136 ^ state.w152;

        state.w136 = state.w162 & (~state.w27);

        state.w136 = state.w67 ^ state.w136;

        state.w136 = state.w121 | state.w136;

        state.w139 = state.w162 ^ state.w139;

        state.w136 = state.w139 ^ state.w136;

        state.w139 = state.w75 & (~state.w27);

        state.w139 = state.w67 ^ state.w139;

        state.w139 = state.w121 | state.w139;

        state.w139 = state.w142 ^ state.w139;

        state.w108 = state.w75 ^ state.w108;

        state.w108 = state.w108 ^ state.w121;

        // A separate group starts here. Its first gates read only words that nothing above has
        // written.
        state.w1 = state.w17 & (~state.w1);

        state.w25 = state.w1 & (~state.w25);

        state.w25 = state.w33 & (~state.w25);

        state.w80 = state.w25 ^ state.w80;

        state.w80 = state.w80 | state.w63;

        state.w80 = state.w103 ^ state.w80;

        // The new w12 drives the next block together with w4, w101, w36, w112, w146, w20 and w28.
        state.w12 = state.w80 ^ state.w12;

        state.w80 = state.w12 & (~state.w101);

        state.w80 = state.w80 & (~state.w36);

        state.w103 = state.w12 & state.w4;

        state.w103 = state.w20 ^ state.w103;

        state.w25 = state.w4 ^ state.w12;

        state.w33 = state.w12 & (~state.w112);

        state.w33 = state.w112 ^ state.w33;

        state.w33 = state.w33 | state.w36;

        state.w1 = state.w12 & state.w4;

        state.w1 = state.w70 ^ state.w1;

        state.w70 = state.w12 & (~state.w146);

        state.w70 = state.w112 ^ state.w70;

        state.w17 = state.w70 | state.w36;

        state.w17 = state.w25 ^ state.w17;

        state.w70 = state.w70 | state.w36;

        state.w70 = state.w1 ^ state.w70;

        state.w70 = state.w28 | state.w70;

        state.w1 = state.w12 & (~state.w20);

        state.w1 = state.w98 ^ state.w1;

        state.w33 = state.w1 ^ state.w33;

        state.w104 = state.w12 & state.w104;

        state.w104 = state.w36 | state.w104;

        state.w1 = state.w12 & (~state.w4);

        state.w1 = state.w146 ^ state.w1;

        state.w104 = state.w1 ^ state.w104;

        state.w70 = state.w104 ^ state.w70;

        state.w129 = state.w12 & (~state.w129);

        state.w129 = state.w101 ^ state.w129;

        state.w80 = state.w129 ^ state.w80;

        state.w129 = state.w12 & (~state.w146);

        state.w129 = state.w129 & (~state.w36);

        state.w129 = state.w103 ^ state.w129;

        state.w129 = state.w129 & (~state.w28);

        state.w129 = state.w17 ^ state.w129;

        state.w146 = state.w12 & state.w146;

        state.w146 = state.w112 ^ state.w146;

        state.w77 = state.w146 ^ state.w77;

        state.w77 = state.w28 | state.w77;

        state.w77 = state.w33 ^ state.w77;

        state.w33 = state.w58 & (~state.w77);

        state.w33 = state.w70 ^ state.w33;

        // w63 takes the result and, with w31, w39, w55 and w47, drives the next block; w33 is
        // reused as scratch right away.
        state.w63 = state.w33 ^ state.w63;

        state.w33 = state.w31 & (~state.w63);

        state.w112 = state.w39 & (~state.w33);

        state.w17 = state.w33 ^ state.w39;

        state.w17 = state.w17 & (~state.w55);

        state.w103 = state.w39 & state.w33;

        state.w103 = state.w103 & (~state.w55);

        state.w103 = state.w33 ^ state.w103;

        state.w101 = state.w31 & (~state.w33);

        state.w104 = state.w39 & (~state.w101);

        // w101 ^ (w39 & ~w101) is w39 | w101. The old w101 is then read once more by its own
        // rewrite before w55 is ORed in.
        state.w104 = state.w101 ^ state.w104;

        state.w101 = state.w39 & (~state.w101);

        state.w101 = state.w55 | state.w101;

        state.w1 = state.w39 & (~state.w33);

        state.w98 = state.w63 ^ state.w31;

        state.w25 = state.w39 & state.w98;

        state.w25 = state.w33 ^ state.w25;

        state.w142 = state.w39 & state.w98;

        state.w67 = state.w98 ^ state.w39;

        state.w67 = state.w67 & (~state.w55);

        state.w112 = state.w98 ^ state.w112;

        state.w101 = state.w112 ^ state.w101;

        state.w98 = state.w39 & (~state.w98);

        state.w98 = state.w33 ^ state.w98;

        state.w48 = state.w98 ^ state.w48;

        state.w48 = state.w47 & (~state.w48);

        state.w98 = state.w63 & state.w31;

        state.w98 = state.w39 & state.w98;

        state.w98 = state.w31 ^ state.w98;

        state.w98 = state.w55 | state.w98;

        state.w33 = state.w39 & (~state.w63);

        state.w98 = state.w33 ^ state.w98;

        state.w124 = state.w63 & (~state.w124);

        state.w124 = state.w64 ^ state.w124;

        // w12 and w30 change here after many gates have read their old values. Every later read of
        // w30, including the block that starts when w60 changes, sees the new word.
        state.w12 = state.w124 ^ state.w12;

        state.w164 = state.w164 & (~state.w63);

        state.w164 = state.w86 ^ state.w164;

        state.w30 = state.w164 ^ state.w30;

        state.w164 = state.w63 | state.w31;

        state.w118 = state.w164 ^ state.w118;

        state.w124 = state.w55 & (~state.w118);

        state.w124 = state.w104 ^ state.w124;

        state.w124 = state.w47 & (~state.w124);

        state.w118 = state.w55 | state.w118;

        state.w64 = state.w55 & (~state.w164);

        state.w64 = state.w112 ^ state.w64;

        state.w64 = state.w47 & state.w64;

        state.w112 = state.w39 & state.w63;

        state.w111 = state.w63 & (~state.w111);

        state.w111 = state.w86 ^ state.w111;

        state.w26 = state.w111 ^ state.w26;

        // w111 goes into w26 before w111 is reset to w50 & w26, and the new w26 is then paired
        // with w34.
        state.w111 = state.w50 & state.w26;

        state.w86 = state.w34 ^ state.w26;

        state.w33 = state.w34 & state.w26;

        state.w162 = state.w34 & (~state.w26);

        // w26 | (w34 & ~w26) reduces to w26 | w34, the value w92 gets two gates later. Example:
        // w34=1100 and w26=1010 give 1110 for both.
        state.w114 = state.w26 | state.w162;

        state.w160 = state.w26 & (~state.w34);

        state.w92 = state.w26 | state.w34;

        state.w68 = state.w39 & (~state.w63);

        state.w68 = state.w63 ^ state.w68;

        state.w116 = state.w68 & (~state.w55);

        state.w158 = state.w63 & state.w158;

        state.w158 = state.w18 ^ state.w158;

        state.w40 = state.w158 ^ state.w40;

        state.w123 = state.w63 ^ state.w123;

        state.w91 = state.w123 ^ state.w91;

        state.w67 = state.w123 ^ state.w67;

        state.w67 = state.w47 & state.w67;

        state.w67 = state.w91 ^ state.w67;

        state.w91 = state.w63 & (~state.w31);

        state.w142 = state.w91 ^ state.w142;

        state.w17 = state.w142 ^ state.w17;

        state.w48 = state.w17 ^ state.w48;

        state.w125 = state.w91 ^ state.w125;

        state.w125 = state.w125 & (~state.w55);

        state.w125 = state.w25 ^ state.w125;

        state.w125 = state.w47 & state.w125;

        state.w125 = state.w103 ^ state.w125;

        // ORing with w89 forces a 1 wherever w89 is 1. Elsewhere w125 keeps its value, and the
        // result is then XOR-ed with w112 into w8.
        state.w125 = state.w89 | state.w125;

        state.w112 = state.w91 ^ state.w112;

        state.w112 = state.w47 & (~state.w112);

        state.w112 = state.w101 ^ state.w112;

        state.w125 = state.w112 ^ state.w125;

        state.w8 = state.w125 ^ state.w8;

        state.w125 = state.w39 & state.w91;

        state.w125 = state.w91 ^ state.w125;

        state.w125 = state.w125 & (~state.w55);

        state.w125 = state.w164 ^ state.w125;

        state.w124 = state.w125 ^ state.w124;

        state.w124 = state.w124 & (~state.w89);

        state.w124 = state.w48 ^ state.w124;

        // This ends with an XOR of w58 that is not written back into w58.
        state.w124 = state.w124 ^ state.w58;

        state.w1 = state.w91 ^ state.w1;

        state.w116 = state.w1 ^ state.w116;

        state.w64 = state.w116 ^ state.w64;

        state.w91 = state.w31 | state.w91;

        state.w116 = state.w91 ^ state.w39;

        state.w116 = state.w116 & (~state.w55);

        state.w116 = state.w68 ^ state.w116;

        state.w116 = state.w47 & (~state.w116);

        state.w116 = state.w98 ^ state.w116;

        state.w116 = state.w89 | state.w116;

        state.w116 = state.w67 ^ state.w116;

        state.w60 = state.w116 ^ state.w60;

        // (w30 | w60) ^ w60 reduces to w30 & ~w60, while w67, w68 and w48 all take the mirror
        // value w60 & ~w30.
        state.w116 = state.w30 | state.w60;

        state.w116 = state.w60 ^ state.w116;

        state.w67 = state.w60 & (~state.w30);

        state.w98 = state.w60 & (~state.w122);

        state.w68 = state.w60 & (~state.w30);

        state.w1 = state.w30 | state.w60;

        state.w48 = state.w60 & (~state.w30);

        state.w91 = state.w39 & state.w91;

        state.w91 = state.w164 ^ state.w91;

        state.w118 = state.w91 ^ state.w118;

        state.w118 = state.w47 & state.w118;

        state.w91 = state.w55 | state.w91;

        state.w91 = state.w104 ^ state.w91;

        state.w118 = state.w91 ^ state.w118;

        state.w118 = state.w118 & (~state.w89);

        state.w118 = state.w64 ^ state.w118;

        state.w10 = state.w118 ^ state.w10;

        state.w77 = state.w77 & (~state.w58);

        state.w77 = state.w70 ^ state.w77;

        // The new w53 feeds the next block together with w29, w45, w110, w37, w61 and w7.
        state.w53 = state.w77 ^ state.w53;

        state.w77 = state.w29 ^ state.w53;

        state.w77 = state.w77 & (~state.w37);

        state.w70 = state.w53 & state.w110;

        state.w70 = state.w70 & (~state.w37);

        state.w118 = state.w53 & state.w145;

        state.w118 = state.w78 ^ state.w118;

        state.w118 = state.w118 & (~state.w37);

        state.w64 = state.w53 & state.w78;

        state.w64 = state.w78 ^ state.w64;

        state.w91 = state.w53 & (~state.w29);

        state.w91 = state.w91 & state.w37;

        state.w104 = state.w53 & (~state.w45);

        state.w113 = state.w104 ^ state.w113;

        state.w113 = state.w61 & state.w113;

        state.w104 = state.w53 & (~state.w45);

        state.w104 = state.w94 ^ state.w104;

        state.w118 = state.w104 ^ state.w118;

        state.w113 = state.w118 ^ state.w113;

        state.w113 = state.w113 | state.w7;

        state.w118 = state.w95 ^ state.w53;

        state.w118 = state.w118 ^ state.w37;

        state.w104 = state.w53 & (~state.w29);

        state.w104 = state.w29 ^ state.w104;

        state.w164 = state.w104 & (~state.w37);

        state.w164 = state.w78 ^ state.w164;

        state.w104 = state.w37 | state.w104;

        state.w104 = state.w53 ^ state.w104;

        state.w104 = state.w61 & state.w104;

        state.w104 = state.w164 ^ state.w104;

        state.w113 = state.w104 ^ state.w113;

        state.w2 = state.w113 ^ state.w2;

        // w113, w104 and w125 all start as w2 & ~w149. w125 then becomes w2 & w149 by the usual a
        // ^ (a & ~b) reduction.
        state.w113 = state.w2 & (~state.w149);

        state.w104 = state.w2 & (~state.w149);

        state.w164 = state.w162 & state.w2;

        state.w164 = state.w10 | state.w164;

        state.w125 = state.w2 & (~state.w149);

        state.w125 = state.w2 ^ state.w125;

        state.w112 = state.w86 & (~state.w2);

        state.w101 = state.w2 & (~state.w160);

        state.w101 = state.w101 & (~state.w10);

        state.w103 = state.w53 & (~state.w29);

        state.w103 = state.w110 ^ state.w103;

        state.w73 = state.w103 ^ state.w73;

        state.w73 = state.w61 & state.w73;

        state.w103 = state.w53 & state.w110;

        state.w103 = state.w78 ^ state.w103;

        state.w25 = state.w53 & state.w45;

        state.w91 = state.w25 ^ state.w91;

        state.w91 = state.w61 & state.w91;

        state.w91 = state.w70 ^ state.w91;

        state.w91 = state.w7 | state.w91;

        state.w25 = state.w37 | state.w25;

        state.w25 = state.w64 ^ state.w25;

        state.w73 = state.w25 ^ state.w73;

        state.w95 = state.w53 & state.w95;

        state.w95 = state.w29 ^ state.w95;

        state.w69 = state.w95 ^ state.w69;

        state.w69 = state.w61 & (~state.w69);

        state.w145 = state.w145 ^ state.w53;

        state.w95 = state.w53 & (~state.w110);

        state.w95 = state.w143 ^ state.w95;

        state.w95 = state.w37 & (~state.w95);

        state.w95 = state.w103 ^ state.w95;

        state.w87 = state.w95 ^ state.w87;

        state.w91 = state.w87 ^ state.w91;

        state.w4 = state.w91 ^ state.w4;

        // w91 is scratch again as soon as its value has gone into w4.
        state.w91 = state.w12 & state.w4;

        state.w87 = state.w4 & state.w26;

        state.w95 = state.w50 & state.w87;

        state.w111 = state.w87 ^ state.w111;

        state.w143 = state.w4 & (~state.w26);

        // w4 & ~(w4 & ~w26) reduces to w4 & w26, equal to w87. w17, w142, w123 and w158 all start
        // from w50 & w143 before they diverge.
        state.w25 = state.w4 & (~state.w143);

        state.w64 = state.w50 & (~state.w25);

        state.w70 = state.w50 & (~state.w143);

        state.w17 = state.w50 & state.w143;

        state.w142 = state.w50 & state.w143;

        state.w123 = state.w50 & state.w143;

        state.w123 = state.w26 ^ state.w123;

        state.w95 = state.w143 ^ state.w95;

        state.w158 = state.w50 & state.w143;

        state.w143 = state.w50 & (~state.w143);

        state.w143 = state.w26 ^ state.w143;

        state.w18 = state.w50 & (~state.w4);

        state.w18 = state.w4 ^ state.w18;

        state.w140 = state.w26 ^ state.w4;

        state.w70 = state.w140 ^ state.w70;

        state.w120 = state.w50 & (~state.w140);

        state.w120 = state.w87 ^ state.w120;

        state.w87 = state.w50 & state.w140;

        state.w87 = state.w25 ^ state.w87;

        // w25 is reset to w26 | w4 only after its previous readers have run. It is reset again
        // later to w26 & ~w4, and ORing w4 back into that gives w26 | w4 once more, in w137.
        state.w25 = state.w26 | state.w4;

        state.w158 = state.w25 ^ state.w158;

        state.w64 = state.w25 ^ state.w64;

        state.w141 = state.w50 & (~state.w4);

        state.w141 = state.w140 ^ state.w141;

        state.w79 = state.w50 & (~state.w4);

        state.w79 = state.w25 ^ state.w79;

        state.w25 = state.w26 & (~state.w4);

        state.w147 = state.w50 & state.w25;

        state.w142 = state.w25 ^ state.w142;

        state.w137 = state.w25 | state.w4;

        state.w128 = state.w50 & state.w137;

        state.w128 = state.w140 ^ state.w128;

        state.w131 = state.w50 & state.w137;

        state.w131 = state.w26 ^ state.w131;

        state.w154 = state.w53 & (~state.w94);

        state.w154 = state.w78 ^ state.w154;

        state.w154 = state.w37 | state.w154;

        state.w154 = state.w103 ^ state.w154;

        state.w69 = state.w154 ^ state.w69;

        state.w69 = state.w69 & (~state.w7);

        state.w69 = state.w73 ^ state.w69;

        state.w16 = state.w69 ^ state.w16;

        state.w69 = state.w16 & (~state.w32);

        // w32 ^ (w16 & ~w32) is w16 | w32, while w73 keeps the intermediate w16 & ~w32.
        state.w69 = state.w32 ^ state.w69;

        state.w73 = state.w16 & (~state.w32);

        state.w154 = state.w32 ^ state.w16;

        state.w103 = state.w16 & state.w32;

        state.w94 = state.w53 & (~state.w94);

        state.w94 = state.w110 ^ state.w94;

        state.w77 = state.w94 ^ state.w77;

        state.w94 = state.w61 & (~state.w77);

        state.w94 = state.w118 ^ state.w94;

        state.w77 = state.w61 & state.w77;

        state.w118 = state.w45 ^ state.w53;

        state.w118 = state.w118 & (~state.w37);

        state.w118 = state.w145 ^ state.w118;

        state.w77 = state.w118 ^ state.w77;

        state.w77 = state.w77 & (~state.w7);

        state.w77 = state.w94 ^ state.w77;

        state.w22 = state.w77 ^ state.w22;

        // This block reads the new w22, w60 and w30. w56, w119 and w77 all start from w77 & ~w30,
        // where w77 here is w22 & ~w60.
        state.w77 = state.w60 | state.w22;

        state.w48 = state.w77 ^ state.w48;

        state.w94 = state.w77 & (~state.w60);

        state.w94 = state.w30 | state.w94;

        state.w118 = state.w22 & state.w60;

        state.w145 = state.w30 | state.w118;

        state.w145 = state.w77 ^ state.w145;

        state.w110 = state.w30 | state.w118;

        state.w78 = state.w60 & (~state.w118);

        state.w132 = state.w78 ^ state.w30;

        state.w68 = state.w22 ^ state.w68;

        state.w82 = state.w22 ^ state.w60;

        state.w81 = state.w30 | state.w82;

        state.w81 = state.w118 ^ state.w81;

        state.w102 = state.w82 & (~state.w30);

        state.w102 = state.w77 ^ state.w102;

        state.w77 = state.w22 & (~state.w60);

        state.w110 = state.w77 ^ state.w110;

        state.w56 = state.w77 & (~state.w30);

        state.w56 = state.w60 ^ state.w56;

        state.w119 = state.w77 & (~state.w30);

        state.w77 = state.w77 & (~state.w30);

        state.w77 = state.w82 ^ state.w77;

        state.w88 = state.w146 ^ state.w88;

        state.w88 = state.w28 | state.w88;

        state.w88 = state.w80 ^ state.w88;

        state.w80 = state.w58 & (~state.w88);

        state.w80 = state.w129 ^ state.w80;

        // The new w49 gates several earlier results, which are then masked by w134 before they are
        // combined.
        state.w49 = state.w80 ^ state.w49;

        state.w138 = state.w49 | state.w138;

        state.w138 = state.w99 ^ state.w138;

        state.w138 = state.w134 | state.w138;

        state.w72 = state.w49 | state.w72;

        state.w72 = state.w127 ^ state.w72;

        state.w150 = state.w49 | state.w150;

        state.w150 = state.w66 ^ state.w150;

        state.w150 = state.w150 & (~state.w134);

        state.w144 = state.w144 & (~state.w49);

        state.w144 = state.w100 ^ state.w144;

        state.w74 = state.w49 | state.w74;

        state.w74 = state.w106 ^ state.w74;

        state.w74 = state.w134 | state.w74;

        state.w74 = state.w144 ^ state.w74;

        state.w14 = state.w74 ^ state.w14;

        state.w74 = state.w14 | state.w30;

        state.w144 = state.w1 & (~state.w14);

        state.w155 = state.w49 | state.w155;

        state.w155 = state.w163 ^ state.w155;

        state.w138 = state.w155 ^ state.w138;

        state.w0 = state.w138 ^ state.w0;

        // w138 is reused as scratch as soon as it has gone into w0. w155, w163, w66, w127 and w99
        // all take w54 & ~w0, and w106 and w100 take w54 & w0.
        state.w138 = state.w32 & (~state.w0);

        state.w138 = state.w8 & (~state.w138);

        state.w155 = state.w54 & (~state.w0);

        state.w163 = state.w54 & (~state.w0);

        state.w106 = state.w54 & state.w0;

        state.w100 = state.w54 & state.w0;

        state.w100 = state.w30 & (~state.w100);

        state.w66 = state.w54 & (~state.w0);

        state.w73 = state.w0 & state.w73;

        state.w154 = state.w154 & (~state.w0);

        state.w127 = state.w54 & (~state.w0);

        state.w127 = state.w127 & state.w30;

        state.w99 = state.w54 & (~state.w0);

        state.w13 = state.w13 & (~state.w49);

        state.w13 = state.w153 ^ state.w13;

        state.w13 = state.w134 | state.w13;

        state.w13 = state.w72 ^ state.w13;

        state.w36 = state.w13 ^ state.w36;

        state.w151 = state.w151 & (~state.w49);

        state.w151 = state.w126 ^ state.w151;

        state.w150 = state.w151 ^ state.w150;

        state.w105 = state.w150 ^ state.w105;

        // The new w105 is paired below with w160, w34, w114, w92, w86 and w26, masked by w2 and
        // gated by w10.
        state.w150 = state.w105 & state.w160;

        state.w150 = state.w150 & (~state.w2);

        state.w151 = state.w160 ^ state.w105;

        state.w151 = state.w2 | state.w151;

        state.w126 = state.w105 & state.w34;

        state.w126 = state.w33 ^ state.w126;

        state.w33 = state.w126 & (~state.w2);

        state.w13 = state.w105 & state.w114;

        state.w13 = state.w2 | state.w13;

        state.w72 = state.w105 & (~state.w92);

        state.w72 = state.w86 ^ state.w72;

        state.w112 = state.w72 ^ state.w112;

        state.w112 = state.w112 & (~state.w10);

        state.w112 = state.w150 ^ state.w112;

        state.w150 = state.w105 & (~state.w34);

        state.w150 = state.w86 ^ state.w150;

        state.w13 = state.w150 ^ state.w13;

        state.w150 = state.w105 & state.w34;

        state.w150 = state.w34 ^ state.w150;

        state.w150 = state.w2 | state.w150;

        state.w162 = state.w105 & state.w162;

        state.w151 = state.w162 ^ state.w151;

        state.w151 = state.w151 | state.w10;

        state.w162 = state.w105 & state.w34;

        state.w162 = state.w160 ^ state.w162;

        state.w162 = state.w162 & (~state.w2);

        state.w162 = state.w126 ^ state.w162;

        state.w162 = state.w162 & (~state.w10);

        state.w162 = state.w13 ^ state.w162;

        state.w13 = state.w2 | state.w105;

        state.w13 = state.w10 & state.w13;

        state.w126 = state.w105 & (~state.w86);

        state.w126 = state.w34 ^ state.w126;

        state.w153 = state.w2 | state.w126;

        state.w80 = state.w105 & (~state.w34);

        state.w80 = state.w2 | state.w80;

        state.w80 = state.w126 ^ state.w80;

        state.w92 = state.w105 & (~state.w92);

        state.w92 = state.w160 ^ state.w92;

        state.w126 = state.w105 & state.w160;

        state.w126 = state.w26 ^ state.w126;

        state.w126 = state.w2 | state.w126;

        state.w126 = state.w72 ^ state.w126;

        state.w101 = state.w126 ^ state.w101;

        state.w126 = state.w105 & (~state.w26);

        state.w126 = state.w86 ^ state.w126;

        state.w150 = state.w126 ^ state.w150;

        state.w13 = state.w150 ^ state.w13;

        state.w150 = state.w10 | state.w150;

        state.w150 = state.w80 ^ state.w150;

        state.w33 = state.w126 ^ state.w33;

        state.w33 = state.w33 | state.w10;

        state.w33 = state.w92 ^ state.w33;

        state.w92 = state.w105 & (~state.w160);

        state.w92 = state.w34 ^ state.w92;

        state.w92 = state.w92 & (~state.w2);

        state.w151 = state.w92 ^ state.w151;

        state.w114 = state.w105 & state.w114;

        state.w114 = state.w160 ^ state.w114;

        state.w153 = state.w114 ^ state.w153;

        state.w164 = state.w153 ^ state.w164;

        // w88 & ~w58 shares no set bit with w58 & ~w88, taken earlier into w80, since neither word
        // changes in between. The result then goes into w35.
        state.w58 = state.w88 & (~state.w58);

        state.w58 = state.w129 ^ state.w58;

        state.w35 = state.w58 ^ state.w35;

        state.w161 = state.w35 | state.w161;

        state.w161 = state.w133 ^ state.w161;

        state.w161 = state.w161 & state.w43;

        state.w65 = state.w65 & (~state.w35);

        state.w65 = state.w108 ^ state.w65;

        state.w75 = state.w35 | state.w75;

        state.w75 = state.w97 ^ state.w75;

        state.w97 = state.w19 & (~state.w35);

        // w19 & ~(w19 & ~w35) reduces to w19 & w35. Both w58 and w108 then take w27 | that value,
        // after w133 has read it.
        state.w108 = state.w19 & (~state.w97);

        state.w133 = state.w3 | state.w108;

        state.w58 = state.w27 | state.w108;

        state.w108 = state.w27 | state.w108;

        state.w108 = state.w57 & state.w108;

        state.w129 = state.w97 & (~state.w27);

        state.w129 = state.w97 ^ state.w129;

        state.w129 = state.w57 & state.w129;

        state.w157 = state.w157 & (~state.w35);

        state.w157 = state.w152 ^ state.w157;

        state.w161 = state.w157 ^ state.w161;

        state.w6 = state.w161 ^ state.w6;

        state.w161 = state.w6 | state.w122;

        // w122 ^ (w6 | w122) reduces to w6 & ~w122. w157 and w161 then both take that value & w60.
        state.w161 = state.w122 ^ state.w161;

        state.w157 = state.w161 & state.w60;

        state.w161 = state.w161 & state.w60;

        state.w152 = state.w60 & (~state.w6);

        state.w152 = state.w52 & (~state.w152);

        state.w88 = state.w6 | state.w122;

        state.w153 = state.w88 & (~state.w60);

        state.w88 = state.w60 | state.w88;

        state.w114 = state.w35 ^ state.w27;

        state.w114 = state.w57 & state.w114;

        state.w160 = state.w35 & (~state.w27);

        state.w160 = state.w19 ^ state.w160;

        state.w160 = state.w57 & (~state.w160);

        state.w160 = state.w19 ^ state.w160;

        state.w160 = state.w3 | state.w160;

        state.w160 = state.w129 ^ state.w160;

        state.w160 = state.w160 & (~state.w11);

        state.w130 = state.w35 | state.w130;

        state.w130 = state.w59 ^ state.w130;

        state.w130 = state.w43 & (~state.w130);

        state.w130 = state.w65 ^ state.w130;

        // The new w135 masks several earlier results in turn, and each is then XOR-ed into w39,
        // w45, w134 or w33.
        state.w135 = state.w130 ^ state.w135;

        state.w151 = state.w151 & (~state.w135);

        state.w151 = state.w13 ^ state.w151;

        state.w39 = state.w151 ^ state.w39;

        state.w101 = state.w101 & (~state.w135);

        state.w101 = state.w164 ^ state.w101;

        state.w45 = state.w101 ^ state.w45;

        state.w101 = state.w2 & (~state.w135);

        state.w112 = state.w135 | state.w112;

        state.w112 = state.w162 ^ state.w112;

        state.w134 = state.w112 ^ state.w134;

        state.w33 = state.w135 | state.w33;

        state.w33 = state.w150 ^ state.w33;

        state.w33 = state.w33 ^ state.w43;

        state.w125 = state.w125 & (~state.w135);

        state.w76 = state.w35 | state.w76;

        state.w76 = state.w107 ^ state.w76;

        state.w76 = state.w76 & state.w43;

        state.w107 = state.w35 ^ state.w19;

        state.w159 = state.w107 ^ state.w159;

        // w150 must read w159 before w159 is ORed with w57.
        state.w150 = state.w159 ^ state.w57;

        state.w159 = state.w57 | state.w159;

        state.w112 = state.w35 & (~state.w19);

        state.w162 = state.w112 ^ state.w27;

        state.w162 = state.w162 ^ state.w57;

        state.w93 = state.w112 ^ state.w93;

        state.w108 = state.w93 ^ state.w108;

        state.w108 = state.w108 & (~state.w3);

        state.w164 = state.w112 & (~state.w27);

        state.w151 = state.w112 & (~state.w27);

        state.w151 = state.w97 ^ state.w151;

        state.w58 = state.w112 ^ state.w58;

        state.w13 = state.w57 & (~state.w58);

        state.w13 = state.w151 ^ state.w13;

        state.w108 = state.w13 ^ state.w108;

        state.w58 = state.w57 & state.w58;

        // w35 & ~w27 is taken twice here, because the first copy is changed before the second is
        // taken.
        state.w13 = state.w35 & (~state.w27);

        state.w13 = state.w97 ^ state.w13;

        state.w114 = state.w13 ^ state.w114;

        state.w114 = state.w114 & (~state.w3);

        state.w13 = state.w35 & (~state.w27);

        state.w13 = state.w57 & (~state.w13);

        state.w151 = state.w27 | state.w35;

        state.w151 = state.w97 ^ state.w151;

        // The method ends with this write, so w130 leaves the call holding this value.
        state.w130 = state.w151 | state.w57;
    }
}
