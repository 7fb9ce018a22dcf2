/*
 * Runs one fixed round of boolean logic over the numbered word fields of a CipherState and changes
 * that object in place when transform is called. The round has no branches: every step is a bitwise
 * AND, AND-NOT, OR, XOR or complement of two fields, so each bit position is computed on its own
 * by the same boolean function. Fields play three roles. Inputs are read as they arrive.
 * Accumulators have a computed value XORed into them. Temporaries are overwritten and reused many
 * times. Because temporaries are recycled, the order of the statements is the algorithm, and
 * moving one line can change which value a later line reads.
 */
package unnamed;

/**
 * Holds only a reference to a CipherState and keeps no fields of its own, so every effect of transform
 * lands in that shared object. Two StateRound objects built on the same state, or repeated calls
 * to transform, each start from the words left by the previous call.
 */
final class StateRound implements BlockTransform {
  /**
   * Assigned once in the constructor and never replaced. The constructor stores the reference it
   * is given, and transform only rewrites the numbered fields of the object it points to.
   */
  final CipherState state;

  StateRound(CipherState state) {
    this.state = state;
  }

  // Applies a fixed sequence of boolean word operations to the shared state; the byte arrays are not used.
  @Override public void transform(byte[] key, byte[] block) {
    // Folds three inputs into w1 as ((w2 XOR w1) AND NOT w3) XOR w4. In the low four bits,
    // w2=1100, w1=1010, w3=0011 and w4=0001 give 0110, then 0100, then 0101. That result then
    // shapes w5, which is XORed into w8.
    state.w1 = state.w2 ^ state.w1;
    state.w1 = state.w1 & ~state.w3;
    state.w1 = state.w4 ^ state.w1;
    state.w5 = state.w1 ^ state.w5;
    state.w5 = state.w6 & ~state.w5;
    state.w5 = state.w7 ^ state.w5;
    state.w8 = state.w5 ^ state.w8;
    // The next steps derive fixed relations among w8, w9 and w10, such as w8 AND w9 into w4 and w9
    // AND NOT that into w2. w8 has just been updated with w5, so these relations depend on the XOR
    // above having run first.
    state.w5 = state.w8 & ~state.w9;
    state.w7 = state.w10 & state.w5;
    state.w6 = state.w10 & ~state.w8;
    state.w1 = state.w10 & state.w8;
    state.w4 = state.w8 & state.w9;
    state.w2 = state.w9 & ~state.w4;
    // w11 and w15 are XORed with w4 while both still hold their incoming values. Both are
    // reassigned a few steps later as temporaries, so these reads must stay before those writes.
    state.w11 = state.w4 ^ state.w11;
    state.w1 = state.w4 ^ state.w1;
    state.w13 = state.w12 & state.w1;
    state.w1 = state.w1 | state.w12;
    state.w14 = state.w10 & state.w4;
    state.w14 = state.w8 ^ state.w14;
    state.w14 = state.w14 | state.w12;
    state.w15 = state.w4 ^ state.w15;
    state.w16 = state.w12 & state.w15;
    state.w16 = state.w11 ^ state.w16;
    state.w17 = state.w15 | state.w12;
    state.w17 = state.w11 ^ state.w17;
    state.w18 = state.w8 ^ state.w18;
    state.w18 = state.w12 & state.w18;
    state.w18 = state.w15 ^ state.w18;
    // w19 clears bits here while it still holds its incoming value. It changes only when it is
    // XORed with w18 much later, and from then on its readers see the updated word.
    state.w18 = state.w18 & ~state.w19;
    state.w15 = state.w8 | state.w9;
    state.w11 = state.w10 & ~state.w15;
    state.w11 = state.w9 ^ state.w11;
    state.w11 = state.w12 & state.w11;
    state.w31 = state.w10 & state.w15;
    state.w31 = state.w2 ^ state.w31;
    state.w22 = state.w12 | state.w31;
    state.w22 = state.w23 ^ state.w22;
    state.w11 = state.w31 ^ state.w11;
    state.w11 = state.w11 & ~state.w19;
    // Recomputes w10 AND w15 because w31 was used as a temporary in between. w15 has not changed
    // since it was set to w8 OR w9, so this is the same value as the earlier w31.
    state.w31 = state.w10 & state.w15;
    // (w8 OR w9) AND NOT w9 reduces to w8 AND NOT w9. With w8=0110 and w9=0011, the OR 0111
    // becomes 0100, so the masks built from w15 below use that narrower set.
    state.w15 = state.w15 & ~state.w9;
    state.w31 = state.w15 ^ state.w31;
    state.w31 = state.w12 | state.w31;
    state.w23 = state.w10 & ~state.w15;
    state.w23 = state.w5 ^ state.w23;
    state.w23 = state.w23 & ~state.w12;
    state.w20 = state.w9 & ~state.w8;
    // w21 has w9 AND NOT w8 XORed into its incoming value. Both derived copies below, w25 and w22,
    // mask w21 with NOT w12, so w21 must be complete before either of them.
    state.w21 = state.w20 ^ state.w21;
    state.w25 = state.w21 & ~state.w12;
    state.w25 = state.w6 ^ state.w25;
    state.w25 = state.w19 | state.w25;
    state.w25 = state.w22 ^ state.w25;
    state.w22 = state.w21 & ~state.w12;
    state.w22 = state.w8 ^ state.w22;
    state.w22 = state.w19 | state.w22;
    state.w6 = state.w10 & state.w20;
    state.w6 = state.w15 ^ state.w6;
    state.w23 = state.w6 ^ state.w23;
    state.w23 = state.w19 | state.w23;
    // w15 is reassigned for the third time, now to w8 XOR w9. Every later read of w15 sees this
    // value until it is rebuilt from w10 and w20 further down.
    state.w15 = state.w8 ^ state.w9;
    state.w7 = state.w15 ^ state.w7;
    state.w14 = state.w7 ^ state.w14;
    state.w18 = state.w14 ^ state.w18;
    state.w14 = state.w10 & ~state.w15;
    state.w14 = state.w2 ^ state.w14;
    state.w31 = state.w14 ^ state.w31;
    state.w23 = state.w31 ^ state.w23;
    state.w31 = state.w10 & ~state.w15;
    state.w31 = state.w5 ^ state.w31;
    state.w31 = state.w12 & state.w31;
    state.w31 = state.w21 ^ state.w31;
    state.w31 = state.w31 & ~state.w19;
    state.w31 = state.w16 ^ state.w31;
    // w32 gates the combined result: only bits set in w32 and clear in the accumulated w31
    // survive. The parallel chain in w16 uses w32 with a plain AND instead.
    state.w31 = state.w32 & ~state.w31;
    state.w16 = state.w10 & state.w15;
    state.w16 = state.w5 ^ state.w16;
    state.w16 = state.w16 & ~state.w12;
    state.w16 = state.w4 ^ state.w16;
    state.w16 = state.w16 & ~state.w19;
    state.w16 = state.w17 ^ state.w16;
    state.w16 = state.w16 & state.w32;
    state.w16 = state.w23 ^ state.w16;
    // w24 receives the first accumulated result of the round. The following groups (w26, w27, w30,
    // w38, w43 and w49) use this w24 as a selector, so it must be finished before them. w24 is
    // XORed again and complemented near the end of the round.
    state.w24 = state.w16 ^ state.w24;
    state.w26 = state.w26 & state.w24;
    state.w26 = state.w27 ^ state.w26;
    state.w27 = state.w24 & state.w28;
    state.w27 = state.w29 ^ state.w27;
    state.w30 = state.w24 & state.w30;
    state.w30 = state.w33 ^ state.w30;
    state.w30 = state.w34 & state.w30;
    state.w35 = state.w24 | state.w35;
    state.w35 = state.w28 ^ state.w35;
    state.w30 = state.w35 ^ state.w30;
    // XORs in w10 while w10 still holds its incoming value. w10 is reassigned from w88 and w89
    // later, after which this XOR could not be reproduced, so it must precede that write.
    state.w30 = state.w30 ^ state.w10;
    // Derives the basic relations between w30 and w36, and the w68 group below reads them as
    // ready-made masks. With w30=1100 and w36=1010: w35=1000, w28=0010, w33=0100, w16=0110,
    // w23=1110 and w17=0010. w28 works out equal to w17 at this point, because w36 AND NOT (w30
    // AND w36) is w36 AND NOT w30.
    state.w35 = state.w30 & state.w36;
    state.w28 = state.w36 & ~state.w35;
    state.w33 = state.w30 & ~state.w36;
    state.w29 = state.w37 & state.w30;
    state.w16 = state.w30 ^ state.w36;
    state.w23 = state.w36 | state.w30;
    state.w17 = state.w36 & ~state.w30;
    state.w38 = state.w24 & ~state.w38;
    state.w38 = state.w39 ^ state.w38;
    state.w38 = state.w34 & ~state.w38;
    state.w38 = state.w26 ^ state.w38;
    // w40 becomes an accumulator result. It is then combined with w41 and w42 into the masks w38,
    // w39, w5, w21 and w14 that the w135 group reads much later.
    state.w40 = state.w38 ^ state.w40;
    state.w38 = state.w40 | state.w41;
    state.w38 = state.w41 ^ state.w38;
    state.w38 = state.w38 & ~state.w42;
    // Keeps the complement of the new w40 in w26. After w40 is overwritten near the end of the
    // round, only this complement still carries the value. Complements also mean an all-zero state
    // does not stay zero: NOT 0 gives all ones.
    state.w26 = ~state.w40;
    state.w39 = state.w41 & ~state.w40;
    state.w39 = state.w42 | state.w39;
    state.w5 = state.w41 ^ state.w40;
    state.w21 = state.w5 & state.w42;
    state.w14 = state.w40 | state.w41;
    state.w43 = state.w43 & state.w24;
    state.w43 = state.w44 ^ state.w43;
    state.w43 = state.w34 & ~state.w43;
    state.w45 = state.w24 & ~state.w45;
    state.w45 = state.w46 ^ state.w45;
    state.w43 = state.w45 ^ state.w43;
    state.w47 = state.w43 ^ state.w47;
    // w43 and w45 both receive w47 AND NOT w48 here, so they start the later steps with the same
    // value.
    state.w43 = state.w47 & ~state.w48;
    state.w45 = state.w47 & ~state.w48;
    state.w49 = state.w49 & state.w24;
    state.w49 = state.w50 ^ state.w49;
    state.w49 = state.w34 & ~state.w49;
    state.w49 = state.w27 ^ state.w49;
    // w51 is updated and then used as a mask throughout the w100 group. Its complement is parked
    // in w27 because w51 itself is overwritten once that group no longer needs it.
    state.w51 = state.w49 ^ state.w51;
    state.w49 = state.w52 & ~state.w51;
    state.w27 = ~state.w51;
    state.w50 = state.w10 & ~state.w15;
    state.w50 = state.w9 ^ state.w50;
    state.w50 = state.w50 | state.w12;
    state.w50 = state.w6 ^ state.w50;
    state.w11 = state.w50 ^ state.w11;
    state.w31 = state.w11 ^ state.w31;
    // w3 is XORed with the combined result and then steers the w53 to w87 groups as a selector. It
    // is XORed again at the very end of the round, so all of those groups see this intermediate
    // value rather than the final one.
    state.w3 = state.w31 ^ state.w3;
    state.w53 = state.w53 & ~state.w3;
    state.w53 = state.w54 ^ state.w53;
    // Each group here has the same shape: combine an incoming field with w3, XOR a second field,
    // gate with w57, XOR again, and optionally OR with w59. Taking w3=0101 and w55=0011 gives
    // 0111. With w56=0001 that becomes 0110, w57=1110 gives 1000, w58=0100 gives 1100, and
    // w59=0001 gives 1101.
    state.w54 = state.w3 | state.w55;
    state.w54 = state.w56 ^ state.w54;
    state.w54 = state.w57 & ~state.w54;
    state.w54 = state.w58 ^ state.w54;
    state.w54 = state.w54 | state.w59;
    state.w60 = state.w60 & ~state.w3;
    state.w60 = state.w61 ^ state.w60;
    state.w60 = state.w57 & ~state.w60;
    state.w62 = state.w3 & ~state.w62;
    state.w62 = state.w63 ^ state.w62;
    state.w61 = state.w55 & ~state.w3;
    state.w61 = state.w63 ^ state.w61;
    state.w64 = state.w3 | state.w64;
    state.w64 = state.w65 ^ state.w64;
    state.w64 = state.w57 & ~state.w64;
    state.w64 = state.w62 ^ state.w64;
    state.w66 = state.w3 | state.w66;
    state.w66 = state.w67 ^ state.w66;
    state.w66 = state.w66 & state.w57;
    state.w66 = state.w61 ^ state.w66;
    state.w66 = state.w66 | state.w59;
    state.w66 = state.w64 ^ state.w66;
    // w68 is updated here, and most of the following steps combine it with the w30/w36 masks
    // prepared earlier (w35, w23, w17, w33). Those masks must therefore already hold their values
    // from the w30 block.
    state.w68 = state.w66 ^ state.w68;
    state.w66 = state.w68 & ~state.w30;
    state.w66 = state.w17 ^ state.w66;
    state.w66 = state.w37 & state.w66;
    // Recomputes w68 AND NOT w30, the same value w66 held before it was narrowed by w17 and w37.
    state.w64 = state.w68 & ~state.w30;
    state.w64 = state.w30 ^ state.w64;
    state.w66 = state.w64 ^ state.w66;
    state.w61 = state.w68 & state.w35;
    state.w61 = state.w16 ^ state.w61;
    state.w29 = state.w61 ^ state.w29;
    state.w67 = state.w68 & ~state.w35;
    state.w62 = state.w67 & ~state.w37;
    state.w62 = state.w61 ^ state.w62;
    state.w67 = state.w37 | state.w67;
    state.w67 = state.w64 ^ state.w67;
    state.w64 = state.w68 & ~state.w23;
    state.w64 = state.w23 ^ state.w64;
    state.w64 = state.w64 | state.w37;
    state.w61 = state.w68 & state.w23;
    state.w61 = state.w33 ^ state.w61;
    state.w65 = state.w68 & state.w30;
    state.w65 = state.w16 ^ state.w65;
    state.w16 = state.w68 & ~state.w36;
    state.w16 = state.w36 ^ state.w16;
    state.w63 = state.w68 & ~state.w36;
    state.w63 = state.w63 & ~state.w37;
    state.w63 = state.w16 ^ state.w63;
    state.w16 = state.w68 & state.w35;
    state.w58 = state.w68 & state.w17;
    state.w58 = state.w36 ^ state.w58;
    state.w56 = state.w68 & ~state.w35;
    state.w56 = state.w17 ^ state.w56;
    state.w31 = state.w68 & state.w33;
    state.w11 = state.w68 & state.w36;
    state.w11 = state.w33 ^ state.w11;
    state.w11 = state.w11 & ~state.w37;
    state.w11 = state.w65 ^ state.w11;
    state.w65 = state.w30 ^ state.w68;
    state.w65 = state.w65 ^ state.w37;
    state.w28 = state.w28 ^ state.w68;
    state.w28 = state.w37 & ~state.w28;
    state.w28 = state.w16 ^ state.w28;
    state.w23 = state.w68 & ~state.w23;
    state.w23 = state.w37 | state.w23;
    state.w23 = state.w58 ^ state.w23;
    state.w35 = state.w68 & state.w35;
    state.w35 = state.w36 ^ state.w35;
    state.w35 = state.w37 & state.w35;
    state.w35 = state.w16 ^ state.w35;
    // w55 is XORed with w3 only after its incoming value has fed the w54 and w61 groups above.
    // Doing this earlier would change both of those groups.
    state.w55 = state.w55 ^ state.w3;
    state.w60 = state.w55 ^ state.w60;
    state.w55 = state.w3 | state.w69;
    state.w55 = state.w70 ^ state.w55;
    state.w71 = state.w55 ^ state.w71;
    state.w71 = state.w71 & ~state.w59;
    state.w55 = state.w72 & ~state.w3;
    state.w55 = state.w73 ^ state.w55;
    // w9 changes here from its incoming value to an accumulated result. Every earlier read of w9
    // used the incoming word, and every later read uses this one. The complement goes into w55,
    // which keeps it after w9 is reused as a temporary near the end.
    state.w9 = state.w55 ^ state.w9;
    state.w55 = ~state.w9;
    state.w70 = state.w74 & state.w3;
    state.w70 = state.w75 ^ state.w70;
    state.w76 = state.w70 ^ state.w76;
    // Derives the relations between w76 and w52. With w76=1100 and w52=1010: w70=0100, w58=0010,
    // w33=1000, w50=0010, w6=0110, w2=1110 and w7=0100. So w50 equals w58 and w7 equals w70 here,
    // because each pair is the same expression written two ways.
    state.w70 = state.w76 & ~state.w52;
    state.w58 = state.w52 & ~state.w76;
    state.w33 = state.w76 & state.w52;
    state.w50 = state.w52 & ~state.w33;
    state.w6 = state.w76 ^ state.w52;
    state.w46 = state.w6 & state.w51;
    state.w44 = ~state.w76;
    state.w2 = state.w76 | state.w52;
    state.w7 = state.w2 & ~state.w52;
    state.w77 = state.w3 | state.w77;
    state.w77 = state.w78 ^ state.w77;
    state.w77 = state.w77 & state.w57;
    state.w72 = state.w3 & ~state.w72;
    state.w72 = state.w73 ^ state.w72;
    // w79 is updated and then masked with w48 and NOT w47. These masks are read by the w186 group
    // at the end of the round.
    state.w79 = state.w72 ^ state.w79;
    state.w72 = state.w79 & state.w48;
    state.w73 = state.w79 & ~state.w47;
    state.w80 = state.w3 | state.w80;
    state.w80 = state.w81 ^ state.w80;
    state.w82 = state.w80 ^ state.w82;
    state.w71 = state.w82 ^ state.w71;
    state.w83 = state.w71 ^ state.w83;
    state.w84 = state.w84 & state.w3;
    state.w84 = state.w69 ^ state.w84;
    state.w84 = state.w57 & ~state.w84;
    state.w84 = state.w53 ^ state.w84;
    state.w84 = state.w84 & ~state.w59;
    state.w84 = state.w60 ^ state.w84;
    // w85 receives an accumulated result and is never reassigned afterwards. The w100 and w146
    // groups below read it as a fixed operand.
    state.w85 = state.w84 ^ state.w85;
    state.w84 = state.w85 & state.w40;
    state.w81 = state.w81 & ~state.w3;
    state.w81 = state.w86 ^ state.w81;
    state.w77 = state.w81 ^ state.w77;
    state.w54 = state.w77 ^ state.w54;
    // XORs in w8 while it still holds the value computed at the start of the round. w8 is
    // reassigned from w10 and w4 a few steps later, so this read must come first.
    state.w54 = state.w54 ^ state.w8;
    state.w77 = state.w54 | state.w42;
    state.w81 = state.w54 & state.w42;
    state.w86 = ~state.w54;
    state.w74 = state.w3 | state.w74;
    state.w74 = state.w75 ^ state.w74;
    // w87 is updated, and its complement is kept in w74 before w87 is rebuilt as a temporary in
    // the w146 group.
    state.w87 = state.w74 ^ state.w87;
    state.w74 = ~state.w87;
    // Rebuilds w15 as ((w10 AND w15) XOR w20) AND w12, with w15 still equal to w8 XOR w9. w10, w8
    // and w12 still hold their earlier values here, which matters because all three are reassigned
    // within the next few dozen steps.
    state.w15 = state.w10 & state.w15;
    state.w15 = state.w20 ^ state.w15;
    state.w15 = state.w12 & state.w15;
    state.w8 = state.w10 & ~state.w8;
    state.w8 = state.w4 ^ state.w8;
    state.w15 = state.w8 ^ state.w15;
    state.w15 = state.w19 | state.w15;
    state.w13 = state.w8 ^ state.w13;
    state.w15 = state.w13 ^ state.w15;
    state.w15 = state.w32 & ~state.w15;
    state.w15 = state.w18 ^ state.w15;
    // w88 receives an accumulated result. The steps that follow derive its relations with w89, w90
    // and w91, reusing w10, w12, w18 and w4 as temporaries.
    state.w88 = state.w15 ^ state.w88;
    state.w15 = state.w88 | state.w89;
    state.w18 = state.w90 | state.w15;
    state.w18 = state.w88 ^ state.w18;
    state.w13 = state.w15 & state.w91;
    state.w15 = state.w91 & ~state.w15;
    state.w15 = state.w18 ^ state.w15;
    // With w88=1100 and w89=1010, w18 = w89 AND NOT w88 = 0010 and w4 = w89 AND NOT w18 = 1000,
    // which is w88 AND w89. Further on, w10 = w88 AND NOT w89 = 0100, w12 = w88 XOR w89 = 0110,
    // and w4 is rebuilt as w89 OR w10 = 1110, which is w88 OR w89.
    state.w18 = state.w89 & ~state.w88;
    state.w4 = state.w89 & ~state.w18;
    state.w92 = state.w18 ^ state.w92;
    state.w92 = state.w92 & ~state.w91;
    state.w92 = state.w93 ^ state.w92;
    state.w94 = state.w18 ^ state.w94;
    state.w10 = state.w88 & ~state.w89;
    state.w12 = state.w91 & ~state.w10;
    state.w12 = state.w94 ^ state.w12;
    state.w96 = state.w12 ^ state.w96;
    state.w97 = state.w10 ^ state.w97;
    state.w97 = state.w91 & ~state.w97;
    state.w97 = state.w4 ^ state.w97;
    state.w97 = state.w95 & ~state.w97;
    state.w4 = state.w89 | state.w10;
    state.w12 = state.w88 ^ state.w89;
    state.w94 = state.w12 & ~state.w90;
    state.w94 = state.w12 ^ state.w94;
    state.w94 = state.w94 & state.w91;
    state.w94 = state.w93 ^ state.w94;
    state.w94 = state.w95 & ~state.w94;
    state.w94 = state.w15 ^ state.w94;
    // ORing in w98 forces a 1 wherever w98 has one, whatever the chain above produced. The later
    // w33 chain uses the same OR, while the w18 chain ANDs with w98 instead.
    state.w94 = state.w98 | state.w94;
    state.w99 = state.w12 ^ state.w99;
    state.w15 = state.w99 & ~state.w91;
    state.w15 = state.w99 ^ state.w15;
    state.w93 = state.w99 & state.w91;
    state.w99 = state.w91 & ~state.w99;
    state.w99 = state.w18 ^ state.w99;
    state.w18 = state.w90 | state.w12;
    state.w18 = state.w10 ^ state.w18;
    state.w18 = state.w91 & ~state.w18;
    state.w10 = state.w12 ^ state.w90;
    state.w13 = state.w10 ^ state.w13;
    state.w97 = state.w13 ^ state.w97;
    state.w94 = state.w97 ^ state.w94;
    // w100 is updated once and never reassigned, so the many masks below that combine it with w52,
    // w76, w51 and w85 all read the same word.
    state.w100 = state.w94 ^ state.w100;
    state.w94 = state.w85 & ~state.w100;
    state.w13 = state.w100 & state.w2;
    state.w10 = state.w100 & state.w70;
    state.w10 = state.w7 ^ state.w10;
    state.w20 = state.w100 & state.w76;
    state.w20 = state.w6 ^ state.w20;
    state.w20 = state.w20 & state.w51;
    state.w75 = state.w100 ^ state.w85;
    state.w60 = state.w100 & state.w52;
    state.w60 = state.w76 ^ state.w60;
    state.w53 = state.w60 & ~state.w51;
    state.w69 = state.w100 & ~state.w76;
    state.w69 = state.w70 ^ state.w69;
    state.w69 = state.w69 & ~state.w51;
    state.w7 = state.w100 & ~state.w7;
    state.w7 = state.w58 ^ state.w7;
    state.w7 = state.w7 & ~state.w51;
    state.w70 = state.w100 & ~state.w33;
    state.w70 = state.w2 ^ state.w70;
    state.w71 = state.w100 & state.w52;
    state.w53 = state.w71 ^ state.w53;
    state.w71 = state.w100 & ~state.w50;
    state.w71 = state.w6 ^ state.w71;
    state.w82 = state.w51 | state.w71;
    state.w80 = state.w100 & ~state.w76;
    state.w80 = state.w52 ^ state.w80;
    state.w78 = state.w51 | state.w80;
    state.w80 = state.w51 | state.w80;
    state.w58 = state.w100 & state.w58;
    state.w58 = state.w51 | state.w58;
    // Derives the basic relations between w100 and w85. With w100=1100 and w85=1010: w101=1000,
    // w102=0010, w105=1110, and both w106 and w107 are 0100. w108 and w109 therefore start out
    // equal, and they diverge only later.
    state.w101 = state.w100 & state.w85;
    state.w102 = state.w85 & ~state.w101;
    state.w103 = state.w104 & state.w101;
    state.w105 = state.w100 | state.w85;
    state.w106 = state.w105 & ~state.w85;
    state.w107 = state.w100 & ~state.w85;
    state.w108 = state.w104 & state.w107;
    state.w109 = state.w104 & state.w107;
    state.w110 = state.w100 & ~state.w50;
    state.w110 = state.w2 ^ state.w110;
    state.w58 = state.w110 ^ state.w58;
    state.w82 = state.w110 ^ state.w82;
    state.w110 = state.w100 & ~state.w2;
    state.w110 = state.w2 ^ state.w110;
    state.w110 = state.w51 | state.w110;
    state.w110 = state.w13 ^ state.w110;
    state.w13 = state.w100 & ~state.w50;
    state.w111 = state.w51 | state.w13;
    state.w111 = state.w71 ^ state.w111;
    state.w78 = state.w13 ^ state.w78;
    state.w13 = state.w100 & ~state.w6;
    state.w71 = state.w13 & ~state.w51;
    state.w71 = state.w70 ^ state.w71;
    state.w46 = state.w13 ^ state.w46;
    state.w13 = state.w100 & ~state.w52;
    state.w13 = state.w52 ^ state.w13;
    state.w13 = state.w13 & ~state.w51;
    state.w13 = state.w60 ^ state.w13;
    state.w60 = state.w100 & ~state.w76;
    state.w60 = state.w6 ^ state.w60;
    state.w80 = state.w60 ^ state.w80;
    // w51 stops being a mask here and becomes a result built from w60 and w10. Every earlier use
    // of w51 in this group needed the value it had before this line.
    state.w51 = state.w60 & ~state.w51;
    state.w51 = state.w10 ^ state.w51;
    state.w7 = state.w60 ^ state.w7;
    state.w2 = state.w100 & state.w2;
    state.w2 = state.w33 ^ state.w2;
    state.w49 = state.w2 ^ state.w49;
    // w2 takes w88 AND NOT w90. The same expression is computed again into w15 further down,
    // because w2 and w15 are both reused in between.
    state.w2 = state.w88 & ~state.w90;
    state.w33 = state.w2 & state.w91;
    state.w33 = state.w95 & state.w33;
    state.w33 = state.w15 ^ state.w33;
    state.w33 = state.w98 | state.w33;
    state.w15 = state.w88 & state.w89;
    state.w112 = state.w15 ^ state.w112;
    state.w112 = state.w112 & state.w91;
    state.w15 = state.w88 & ~state.w90;
    state.w15 = state.w12 ^ state.w15;
    state.w18 = state.w15 ^ state.w18;
    state.w18 = state.w95 & ~state.w18;
    state.w18 = state.w99 ^ state.w18;
    state.w18 = state.w98 & state.w18;
    state.w18 = state.w97 ^ state.w18;
    // w19 is updated here. The steps below derive its relations with w42: with w42=1100 and
    // w19=1010, w18=0110, w97=1000, w99=0100, w12=0010 and w60=1000, while w15 before its mask and
    // w70 both equal 1110.
    state.w19 = state.w18 ^ state.w19;
    state.w18 = state.w42 ^ state.w19;
    state.w97 = state.w42 & state.w19;
    state.w99 = state.w42 & ~state.w19;
    state.w15 = state.w19 | state.w99;
    state.w15 = state.w15 & ~state.w54;
    state.w12 = state.w19 & ~state.w42;
    state.w60 = state.w19 & ~state.w12;
    state.w10 = state.w60 & ~state.w54;
    state.w6 = state.w54 | state.w60;
    state.w70 = state.w42 | state.w19;
    state.w113 = ~state.w19;
    state.w114 = state.w90 | state.w88;
    state.w114 = state.w4 ^ state.w114;
    state.w4 = state.w91 | state.w114;
    state.w4 = state.w2 ^ state.w4;
    state.w4 = state.w95 & state.w4;
    state.w4 = state.w92 ^ state.w4;
    state.w33 = state.w4 ^ state.w33;
    // w115 becomes final for this round, and its complement is kept in w33. The w146 group below
    // uses w115 to gate several of its partial results.
    state.w115 = state.w33 ^ state.w115;
    state.w33 = ~state.w115;
    state.w112 = state.w114 ^ state.w112;
    state.w112 = state.w95 & state.w112;
    state.w93 = state.w114 ^ state.w93;
    state.w112 = state.w93 ^ state.w112;
    state.w112 = state.w112 & ~state.w98;
    state.w112 = state.w96 ^ state.w112;
    state.w116 = state.w112 ^ state.w116;
    // Derives the relations between w83 and w116: w112 is w83 AND NOT w116, w93 the XOR, w114 w116
    // AND NOT w83, w4 their OR, and w2 their AND. The w186 group at the end reads these.
    state.w112 = state.w83 & ~state.w116;
    state.w96 = state.w112 & ~state.w48;
    state.w93 = state.w116 ^ state.w83;
    state.w114 = state.w116 & ~state.w83;
    state.w4 = state.w114 | state.w83;
    state.w92 = ~state.w116;
    state.w2 = state.w83 & state.w116;
    // w8 here is the value rebuilt from w10 and w4, not the one from the start of the round, and
    // w1 still holds the result of its early OR with w12.
    state.w1 = state.w8 ^ state.w1;
    state.w22 = state.w1 ^ state.w22;
    state.w22 = state.w32 & state.w22;
    state.w22 = state.w25 ^ state.w22;
    // w117 receives an accumulated result and is then used as the selector for the w118 to w133
    // and w169/w175 groups. It is read for the last time in the w125 chain before being recycled
    // as a temporary.
    state.w117 = state.w22 ^ state.w117;
    state.w22 = state.w117 & ~state.w118;
    state.w22 = state.w119 ^ state.w22;
    state.w25 = state.w117 & ~state.w120;
    state.w25 = state.w121 ^ state.w25;
    state.w25 = state.w25 & ~state.w122;
    state.w25 = state.w123 ^ state.w25;
    state.w1 = state.w117 & ~state.w120;
    state.w1 = state.w120 ^ state.w1;
    state.w1 = state.w124 | state.w1;
    state.w8 = state.w117 & state.w119;
    state.w8 = state.w120 ^ state.w8;
    state.w128 = state.w117 & state.w125;
    state.w128 = state.w126 ^ state.w128;
    state.w127 = state.w128 ^ state.w127;
    state.w128 = state.w117 & ~state.w119;
    state.w128 = state.w121 ^ state.w128;
    state.w129 = state.w117 & state.w125;
    state.w1 = state.w129 ^ state.w1;
    state.w1 = state.w130 & state.w1;
    state.w129 = state.w117 & ~state.w131;
    state.w129 = state.w122 | state.w129;
    state.w129 = state.w8 ^ state.w129;
    state.w8 = state.w117 & ~state.w118;
    state.w8 = state.w126 ^ state.w8;
    state.w132 = state.w117 & state.w125;
    state.w132 = state.w118 ^ state.w132;
    state.w132 = state.w124 | state.w132;
    state.w133 = state.w117 & ~state.w133;
    state.w133 = state.w134 ^ state.w133;
    // w135 is updated and then combined with w41, w40 and w42 into many masks. This must happen
    // while w41 and w40 still hold the values from the w40 block above.
    state.w135 = state.w133 ^ state.w135;
    state.w133 = state.w135 & state.w41;
    state.w133 = state.w133 & ~state.w40;
    state.w133 = state.w41 ^ state.w133;
    state.w21 = state.w133 ^ state.w21;
    state.w134 = state.w41 & ~state.w135;
    state.w134 = state.w134 & ~state.w40;
    state.w134 = state.w41 ^ state.w134;
    state.w136 = state.w135 & ~state.w41;
    state.w137 = state.w136 & ~state.w40;
    state.w137 = state.w136 ^ state.w137;
    state.w38 = state.w137 ^ state.w38;
    state.w137 = state.w40 | state.w136;
    state.w137 = state.w41 ^ state.w137;
    state.w136 = state.w40 | state.w136;
    state.w138 = state.w135 | state.w41;
    state.w138 = state.w138 ^ state.w40;
    state.w138 = state.w138 & state.w42;
    state.w139 = state.w135 & ~state.w40;
    state.w139 = state.w41 ^ state.w139;
    state.w140 = state.w42 | state.w139;
    state.w140 = state.w133 ^ state.w140;
    state.w133 = state.w139 & ~state.w42;
    state.w133 = state.w41 ^ state.w133;
    state.w138 = state.w139 ^ state.w138;
    state.w139 = ~state.w135;
    state.w141 = state.w135 ^ state.w41;
    state.w14 = state.w141 ^ state.w14;
    state.w142 = state.w42 | state.w14;
    state.w142 = state.w136 ^ state.w142;
    state.w14 = state.w14 & ~state.w42;
    state.w136 = state.w40 | state.w141;
    state.w136 = state.w135 ^ state.w136;
    state.w143 = state.w42 | state.w136;
    state.w143 = state.w41 ^ state.w143;
    state.w136 = state.w42 | state.w136;
    state.w136 = state.w137 ^ state.w136;
    state.w137 = state.w40 | state.w141;
    state.w137 = state.w41 ^ state.w137;
    // w41 is overwritten here, so all the reads of its earlier value in this group must come
    // before this line. Later reads, such as the one masked with w181, see this new value.
    state.w41 = state.w137 & ~state.w42;
    state.w41 = state.w137 ^ state.w41;
    state.w137 = state.w141 ^ state.w40;
    state.w39 = state.w137 ^ state.w39;
    state.w137 = state.w141 & ~state.w40;
    state.w137 = state.w135 ^ state.w137;
    state.w14 = state.w137 ^ state.w14;
    state.w141 = state.w141 & state.w42;
    state.w141 = state.w5 ^ state.w141;
    state.w135 = state.w135 & ~state.w42;
    state.w135 = state.w134 ^ state.w135;
    state.w144 = state.w117 & ~state.w144;
    state.w144 = state.w145 ^ state.w144;
    // w146 is updated and drives the largest group, which combines it with w85, w40, w87, w104,
    // w105 and w148. Its complement is stored in w155 because w146 is rebuilt before this group
    // ends.
    state.w146 = state.w144 ^ state.w146;
    state.w144 = state.w104 & state.w146;
    state.w144 = state.w75 ^ state.w144;
    state.w145 = state.w85 & state.w146;
    state.w106 = state.w146 | state.w106;
    state.w106 = state.w94 ^ state.w106;
    state.w134 = state.w146 & ~state.w40;
    state.w5 = state.w134 ^ state.w85;
    state.w137 = state.w85 & state.w134;
    state.w137 = state.w134 ^ state.w137;
    state.w137 = state.w137 & state.w87;
    state.w134 = state.w105 & ~state.w146;
    state.w134 = state.w107 ^ state.w134;
    state.w147 = state.w146 | state.w102;
    state.w147 = state.w148 & ~state.w147;
    state.w101 = state.w101 ^ state.w146;
    state.w103 = state.w101 ^ state.w103;
    state.w103 = state.w148 & ~state.w103;
    state.w103 = state.w144 ^ state.w103;
    state.w144 = state.w146 | state.w105;
    state.w144 = state.w105 ^ state.w144;
    state.w108 = state.w144 ^ state.w108;
    state.w108 = state.w148 & state.w108;
    state.w101 = state.w146 | state.w40;
    state.w149 = state.w85 & ~state.w101;
    state.w149 = state.w101 ^ state.w149;
    state.w149 = state.w87 | state.w149;
    state.w137 = state.w101 ^ state.w137;
    state.w150 = state.w85 & state.w101;
    state.w151 = state.w87 | state.w101;
    state.w152 = state.w85 & state.w101;
    state.w152 = state.w40 ^ state.w152;
    state.w149 = state.w152 ^ state.w149;
    state.w149 = state.w149 & ~state.w115;
    state.w101 = state.w101 & ~state.w40;
    state.w152 = state.w94 & ~state.w146;
    state.w152 = state.w75 ^ state.w152;
    state.w153 = state.w104 & ~state.w152;
    state.w154 = state.w104 & state.w152;
    state.w155 = ~state.w146;
    state.w156 = state.w146 | state.w105;
    state.w156 = state.w102 ^ state.w156;
    state.w156 = state.w104 & state.w156;
    state.w156 = state.w106 ^ state.w156;
    state.w106 = state.w146 | state.w85;
    state.w106 = state.w105 ^ state.w106;
    state.w157 = state.w104 & ~state.w106;
    state.w158 = state.w40 & ~state.w146;
    state.w159 = state.w85 & state.w158;
    state.w159 = state.w159 & ~state.w87;
    state.w160 = state.w87 | state.w158;
    state.w160 = state.w5 ^ state.w160;
    state.w5 = state.w85 & state.w158;
    state.w158 = state.w158 & state.w87;
    state.w161 = state.w107 & ~state.w146;
    state.w161 = state.w148 & ~state.w161;
    state.w162 = state.w146 ^ state.w40;
    state.w163 = state.w162 & ~state.w87;
    state.w164 = state.w85 & ~state.w162;
    state.w164 = state.w40 ^ state.w164;
    state.w158 = state.w164 ^ state.w158;
    state.w158 = state.w115 | state.w158;
    state.w158 = state.w137 ^ state.w158;
    state.w5 = state.w162 ^ state.w5;
    state.w163 = state.w5 ^ state.w163;
    state.w163 = state.w163 & ~state.w115;
    state.w5 = state.w105 & ~state.w146;
    state.w5 = state.w75 ^ state.w5;
    state.w5 = state.w104 & state.w5;
    state.w5 = state.w152 ^ state.w5;
    state.w147 = state.w5 ^ state.w147;
    state.w147 = state.w76 | state.w147;
    state.w75 = state.w75 & ~state.w146;
    state.w154 = state.w75 ^ state.w154;
    state.w102 = state.w146 | state.w102;
    state.w102 = state.w85 ^ state.w102;
    state.w5 = state.w102 | state.w104;
    state.w5 = state.w152 ^ state.w5;
    state.w161 = state.w5 ^ state.w161;
    state.w147 = state.w161 ^ state.w147;
    state.w165 = state.w147 ^ state.w165;
    state.w153 = state.w102 ^ state.w153;
    state.w105 = state.w105 & ~state.w146;
    state.w105 = state.w85 ^ state.w105;
    state.w157 = state.w105 ^ state.w157;
    state.w105 = state.w105 & ~state.w104;
    state.w105 = state.w106 ^ state.w105;
    state.w108 = state.w105 ^ state.w108;
    state.w108 = state.w76 | state.w108;
    state.w105 = state.w146 & state.w40;
    state.w106 = state.w87 | state.w105;
    state.w106 = state.w84 ^ state.w106;
    state.w106 = state.w115 | state.w106;
    state.w150 = state.w105 ^ state.w150;
    state.w84 = state.w85 & state.w105;
    state.w102 = state.w115 | state.w84;
    state.w106 = state.w84 ^ state.w106;
    state.w84 = state.w85 & ~state.w105;
    state.w84 = state.w146 ^ state.w84;
    state.w84 = state.w84 & ~state.w87;
    state.w84 = state.w150 ^ state.w84;
    state.w150 = state.w85 & ~state.w105;
    state.w150 = state.w87 | state.w150;
    state.w150 = state.w162 ^ state.w150;
    state.w102 = state.w150 ^ state.w102;
    state.w145 = state.w105 ^ state.w145;
    state.w150 = state.w85 & ~state.w105;
    state.w150 = state.w40 ^ state.w150;
    state.w159 = state.w150 ^ state.w159;
    state.w159 = state.w159 & ~state.w115;
    state.w159 = state.w160 ^ state.w159;
    state.w105 = state.w40 & ~state.w105;
    state.w105 = state.w85 & ~state.w105;
    state.w105 = state.w101 ^ state.w105;
    state.w105 = state.w87 & ~state.w105;
    state.w101 = state.w85 & state.w146;
    state.w101 = state.w146 ^ state.w101;
    state.w101 = state.w101 & ~state.w87;
    state.w101 = state.w145 ^ state.w101;
    state.w145 = state.w85 & ~state.w146;
    state.w145 = state.w85 ^ state.w145;
    // w40 is overwritten here after its last read in this group. The value it held since the XOR
    // into w40 survives only as the complement in w26.
    state.w40 = state.w145 & ~state.w104;
    state.w40 = state.w144 ^ state.w40;
    state.w40 = state.w148 & ~state.w40;
    state.w40 = state.w156 ^ state.w40;
    state.w108 = state.w40 ^ state.w108;
    // XORs in w120 while it still holds its incoming value. w120 is reassigned a little later in
    // the w117 group, so this line must stay before that write.
    state.w108 = state.w108 ^ state.w120;
    state.w145 = state.w104 & state.w145;
    state.w145 = state.w134 ^ state.w145;
    state.w145 = state.w148 & state.w145;
    state.w145 = state.w157 ^ state.w145;
    state.w145 = state.w145 & ~state.w76;
    state.w145 = state.w103 ^ state.w145;
    // w166 is XORed with the result and then complemented, so a bit where the two agree ends up as
    // 1.
    state.w166 = state.w145 ^ state.w166;
    state.w166 = ~state.w166;
    state.w94 = state.w94 & ~state.w146;
    state.w94 = state.w100 ^ state.w94;
    state.w109 = state.w94 ^ state.w109;
    state.w109 = state.w148 & ~state.w109;
    state.w109 = state.w153 ^ state.w109;
    state.w153 = state.w85 & state.w146;
    state.w153 = state.w162 ^ state.w153;
    state.w105 = state.w153 ^ state.w105;
    state.w149 = state.w105 ^ state.w149;
    state.w151 = state.w153 ^ state.w151;
    state.w151 = state.w151 & ~state.w115;
    state.w151 = state.w101 ^ state.w151;
    state.w87 = state.w153 & ~state.w87;
    state.w87 = state.w164 ^ state.w87;
    state.w87 = state.w115 | state.w87;
    state.w87 = state.w84 ^ state.w87;
    // w146 is reassigned from w107 after its last read as the w146 accumulator. The new chain ends
    // by XORing into w95, and w146 is then reused once more as a temporary.
    state.w146 = state.w107 ^ state.w146;
    state.w146 = state.w104 & ~state.w146;
    state.w146 = state.w75 ^ state.w146;
    state.w146 = state.w148 & state.w146;
    state.w146 = state.w154 ^ state.w146;
    state.w146 = state.w76 | state.w146;
    state.w146 = state.w109 ^ state.w146;
    state.w95 = state.w146 ^ state.w95;
    // From here the w117 group rebuilds w119, w123, w128, w121 and w120 from their incoming
    // values. Each is read in its original form above before being replaced.
    state.w119 = state.w117 & ~state.w119;
    state.w123 = state.w117 & ~state.w123;
    state.w123 = state.w167 ^ state.w123;
    state.w123 = state.w124 | state.w123;
    state.w123 = state.w128 ^ state.w123;
    state.w123 = state.w130 & ~state.w123;
    state.w128 = state.w117 & ~state.w167;
    state.w146 = state.w128 & ~state.w122;
    state.w146 = state.w117 ^ state.w146;
    state.w132 = state.w146 ^ state.w132;
    state.w132 = state.w130 & ~state.w132;
    state.w128 = state.w122 | state.w128;
    state.w121 = state.w117 & state.w121;
    state.w121 = state.w120 ^ state.w121;
    state.w121 = state.w121 & state.w122;
    state.w120 = state.w117 & ~state.w126;
    state.w120 = state.w167 ^ state.w120;
    state.w120 = state.w122 | state.w120;
    state.w120 = state.w22 ^ state.w120;
    state.w120 = state.w124 | state.w120;
    state.w120 = state.w129 ^ state.w120;
    state.w123 = state.w120 ^ state.w123;
    // w168 is updated, and its complement is kept in w123. w168 is reused as a temporary once w32
    // changes, so after that point only w123 carries this value, in complement form.
    state.w168 = state.w123 ^ state.w168;
    state.w123 = ~state.w168;
    state.w126 = state.w126 ^ state.w117;
    state.w128 = state.w126 ^ state.w128;
    state.w169 = state.w117 & ~state.w169;
    state.w169 = state.w170 ^ state.w169;
    // w171 is updated and then used to select among the w31, w29, w66, w56, w17, w63, w16 and w61
    // masks built from w68. Each chain is gated by w19 in its updated form.
    state.w171 = state.w169 ^ state.w171;
    state.w31 = state.w171 & ~state.w31;
    state.w31 = state.w62 ^ state.w31;
    state.w29 = state.w171 & ~state.w29;
    state.w29 = state.w64 ^ state.w29;
    state.w29 = state.w19 & state.w29;
    state.w66 = state.w171 & state.w66;
    state.w66 = state.w28 ^ state.w66;
    state.w29 = state.w66 ^ state.w29;
    state.w172 = state.w29 ^ state.w172;
    state.w172 = ~state.w172;
    state.w56 = state.w171 & state.w56;
    state.w56 = state.w23 ^ state.w56;
    state.w17 = state.w171 & state.w17;
    state.w17 = state.w67 ^ state.w17;
    state.w17 = state.w19 & ~state.w17;
    state.w17 = state.w31 ^ state.w17;
    state.w173 = state.w17 ^ state.w173;
    state.w63 = state.w171 & ~state.w63;
    state.w63 = state.w65 ^ state.w63;
    state.w16 = state.w171 & ~state.w16;
    state.w16 = state.w35 ^ state.w16;
    state.w16 = state.w16 & state.w19;
    state.w16 = state.w63 ^ state.w16;
    state.w91 = state.w16 ^ state.w91;
    state.w61 = state.w171 & state.w61;
    state.w61 = state.w11 ^ state.w61;
    state.w61 = state.w19 & ~state.w61;
    state.w61 = state.w56 ^ state.w61;
    state.w174 = state.w61 ^ state.w174;
    state.w174 = ~state.w174;
    state.w175 = state.w117 & state.w175;
    state.w175 = state.w176 ^ state.w175;
    // w177 is updated and selects among the masks built from w100. It is read again in the w186
    // group at the end, so it must not be reassigned in between.
    state.w177 = state.w175 ^ state.w177;
    state.w110 = state.w177 & ~state.w110;
    state.w110 = state.w111 ^ state.w110;
    state.w46 = state.w177 & state.w46;
    state.w46 = state.w51 ^ state.w46;
    state.w46 = state.w168 | state.w46;
    state.w78 = state.w177 & ~state.w78;
    state.w78 = state.w49 ^ state.w78;
    state.w78 = state.w78 & ~state.w168;
    state.w82 = state.w177 & ~state.w82;
    state.w82 = state.w7 ^ state.w82;
    state.w46 = state.w82 ^ state.w46;
    state.w167 = state.w46 ^ state.w167;
    state.w167 = ~state.w167;
    state.w20 = state.w177 & ~state.w20;
    state.w20 = state.w13 ^ state.w20;
    state.w71 = state.w177 & state.w71;
    state.w71 = state.w50 ^ state.w71;
    state.w71 = state.w168 | state.w71;
    state.w71 = state.w110 ^ state.w71;
    state.w34 = state.w71 ^ state.w34;
    state.w34 = ~state.w34;
    state.w69 = state.w177 & ~state.w69;
    state.w69 = state.w58 ^ state.w69;
    state.w78 = state.w69 ^ state.w78;
    state.w178 = state.w78 ^ state.w178;
    state.w53 = state.w177 & state.w53;
    state.w53 = state.w80 ^ state.w53;
    state.w53 = state.w168 | state.w53;
    state.w53 = state.w20 ^ state.w53;
    state.w179 = state.w53 ^ state.w179;
    state.w53 = state.w117 & ~state.w118;
    state.w53 = state.w118 ^ state.w53;
    state.w180 = state.w53 ^ state.w180;
    state.w180 = state.w180 & ~state.w124;
    state.w180 = state.w25 ^ state.w180;
    state.w180 = state.w130 & ~state.w180;
    state.w121 = state.w53 ^ state.w121;
    state.w121 = state.w124 | state.w121;
    state.w121 = state.w127 ^ state.w121;
    state.w180 = state.w121 ^ state.w180;
    // w32 is updated, and the steps below combine the new w32 with w19, w42, w54 and w9, where w9
    // holds its updated value. Earlier reads of w32 used the incoming word.
    state.w32 = state.w180 ^ state.w32;
    state.w180 = state.w42 ^ state.w32;
    state.w121 = state.w32 | state.w70;
    state.w121 = state.w18 ^ state.w121;
    state.w121 = state.w54 | state.w121;
    state.w127 = state.w32 | state.w19;
    state.w127 = state.w18 ^ state.w127;
    state.w10 = state.w127 ^ state.w10;
    state.w127 = state.w12 & ~state.w32;
    state.w15 = state.w127 ^ state.w15;
    state.w15 = state.w9 | state.w15;
    state.w25 = state.w32 | state.w12;
    state.w25 = state.w19 ^ state.w25;
    state.w118 = state.w18 & ~state.w32;
    state.w70 = state.w32 | state.w70;
    state.w70 = state.w42 ^ state.w70;
    state.w20 = state.w54 | state.w70;
    state.w77 = state.w70 ^ state.w77;
    state.w77 = state.w9 | state.w77;
    state.w168 = state.w97 & ~state.w32;
    state.w168 = state.w168 & ~state.w54;
    state.w168 = state.w9 | state.w168;
    state.w80 = state.w32 | state.w19;
    state.w80 = state.w60 ^ state.w80;
    state.w60 = state.w12 & ~state.w32;
    state.w60 = state.w12 ^ state.w60;
    state.w60 = state.w54 | state.w60;
    state.w78 = state.w19 & ~state.w32;
    state.w60 = state.w78 ^ state.w60;
    state.w78 = state.w32 | state.w19;
    state.w78 = state.w19 ^ state.w78;
    state.w78 = state.w78 & ~state.w54;
    state.w78 = state.w118 ^ state.w78;
    state.w118 = state.w99 & ~state.w32;
    state.w118 = state.w99 ^ state.w118;
    state.w69 = state.w54 | state.w118;
    state.w69 = state.w180 ^ state.w69;
    state.w180 = state.w42 & ~state.w32;
    state.w180 = state.w19 ^ state.w180;
    state.w121 = state.w180 ^ state.w121;
    state.w168 = state.w121 ^ state.w168;
    state.w180 = state.w54 & state.w180;
    state.w180 = state.w127 ^ state.w180;
    state.w77 = state.w180 ^ state.w77;
    state.w77 = state.w77 & ~state.w30;
    // w42 is reused as a temporary only after its last read as an operand. It then finally
    // receives the complement of w32.
    state.w42 = state.w32 | state.w42;
    state.w42 = state.w12 ^ state.w42;
    state.w20 = state.w42 ^ state.w20;
    state.w42 = state.w32 | state.w12;
    state.w42 = state.w42 & ~state.w54;
    state.w42 = state.w70 ^ state.w42;
    state.w42 = state.w9 | state.w42;
    state.w42 = state.w78 ^ state.w42;
    state.w77 = state.w42 ^ state.w77;
    // XORs in w117 before w117 is recycled in the w186 group, then complements the result.
    state.w77 = state.w77 ^ state.w117;
    state.w77 = ~state.w77;
    state.w42 = ~state.w32;
    state.w78 = state.w12 & ~state.w32;
    state.w78 = state.w97 ^ state.w78;
    state.w97 = state.w54 | state.w78;
    state.w97 = state.w118 ^ state.w97;
    state.w97 = state.w97 & ~state.w9;
    state.w97 = state.w10 ^ state.w97;
    state.w78 = state.w78 & ~state.w54;
    state.w78 = state.w80 ^ state.w78;
    state.w78 = state.w78 & ~state.w9;
    state.w78 = state.w69 ^ state.w78;
    state.w69 = state.w99 & ~state.w32;
    state.w69 = state.w18 ^ state.w69;
    state.w81 = state.w69 ^ state.w81;
    state.w81 = state.w9 | state.w81;
    state.w81 = state.w60 ^ state.w81;
    state.w81 = state.w30 | state.w81;
    state.w81 = state.w97 ^ state.w81;
    // The second update of w88 in this round. Nothing below reads w88, so its readers above all
    // saw the value from the first update.
    state.w88 = state.w81 ^ state.w88;
    state.w54 = state.w69 & ~state.w54;
    state.w54 = state.w25 ^ state.w54;
    state.w15 = state.w54 ^ state.w15;
    state.w15 = state.w15 & ~state.w30;
    state.w15 = state.w78 ^ state.w15;
    // Final update of w3. The selector reads of w3 above all used the value from its first update.
    state.w3 = state.w15 ^ state.w3;
    state.w12 = state.w32 | state.w12;
    state.w12 = state.w99 ^ state.w12;
    state.w6 = state.w12 ^ state.w6;
    state.w6 = state.w6 & ~state.w9;
    state.w6 = state.w20 ^ state.w6;
    state.w6 = state.w30 | state.w6;
    state.w6 = state.w168 ^ state.w6;
    // w24 is XORed a second time and then complemented. Its earlier selector uses saw only the
    // first update.
    state.w24 = state.w6 ^ state.w24;
    state.w24 = ~state.w24;
    state.w53 = state.w122 | state.w53;
    state.w53 = state.w53 & ~state.w124;
    state.w53 = state.w128 ^ state.w53;
    state.w132 = state.w53 ^ state.w132;
    // w181 is updated and then selects among the masks built from w135 and w146, including the
    // final OR into w151.
    state.w181 = state.w132 ^ state.w181;
    state.w163 = state.w181 | state.w163;
    state.w163 = state.w87 ^ state.w163;
    state.w182 = state.w163 ^ state.w182;
    state.w136 = state.w181 & ~state.w136;
    state.w136 = state.w21 ^ state.w136;
    state.w136 = state.w9 & ~state.w136;
    state.w140 = state.w181 & state.w140;
    state.w140 = state.w138 ^ state.w140;
    state.w140 = state.w140 & ~state.w9;
    state.w135 = state.w181 & state.w135;
    state.w135 = state.w9 | state.w135;
    state.w151 = state.w151 | state.w181;
    state.w151 = state.w149 ^ state.w151;
    state.w89 = state.w151 ^ state.w89;
    state.w41 = state.w181 & ~state.w41;
    state.w41 = state.w39 ^ state.w41;
    state.w140 = state.w41 ^ state.w140;
    state.w59 = state.w140 ^ state.w59;
    state.w59 = ~state.w59;
    state.w136 = state.w41 ^ state.w136;
    // XORs in w124 before w124 is reassigned in the w125 chain, then complements the result.
    state.w136 = state.w136 ^ state.w124;
    state.w136 = ~state.w136;
    state.w142 = state.w181 & state.w142;
    state.w142 = state.w14 ^ state.w142;
    state.w135 = state.w142 ^ state.w135;
    state.w183 = state.w135 ^ state.w183;
    state.w158 = state.w158 & ~state.w181;
    state.w158 = state.w159 ^ state.w158;
    state.w184 = state.w158 ^ state.w184;
    state.w143 = state.w181 & ~state.w143;
    state.w143 = state.w38 ^ state.w143;
    // w9 becomes a temporary from here on. Its updated value survives only as the complement
    // stored in w55.
    state.w9 = state.w143 & ~state.w9;
    state.w133 = state.w181 & ~state.w133;
    state.w133 = state.w141 ^ state.w133;
    state.w9 = state.w133 ^ state.w9;
    state.w185 = state.w9 ^ state.w185;
    state.w106 = state.w106 & ~state.w181;
    state.w106 = state.w102 ^ state.w106;
    // XORs in w122 before w122 is reused as a temporary in the w186 group, then complements the
    // result.
    state.w106 = state.w106 ^ state.w122;
    state.w106 = ~state.w106;
    state.w125 = state.w117 & state.w125;
    state.w125 = state.w131 ^ state.w125;
    state.w131 = state.w125 & ~state.w122;
    state.w131 = state.w119 ^ state.w131;
    state.w124 = state.w131 & ~state.w124;
    state.w125 = state.w122 | state.w125;
    state.w125 = state.w8 ^ state.w125;
    state.w124 = state.w125 ^ state.w124;
    state.w1 = state.w124 ^ state.w1;
    // w186 receives the last accumulated result and selects among the w83, w116, w47, w48 and w79
    // masks in the steps that follow.
    state.w186 = state.w1 ^ state.w186;
    state.w1 = state.w79 & ~state.w186;
    state.w2 = state.w2 & ~state.w186;
    state.w2 = state.w83 ^ state.w2;
    state.w2 = state.w2 & state.w48;
    state.w124 = state.w47 & state.w186;
    state.w125 = state.w124 & ~state.w48;
    state.w125 = state.w79 & state.w125;
    state.w125 = state.w68 & ~state.w125;
    state.w8 = state.w4 & ~state.w186;
    state.w8 = state.w83 ^ state.w8;
    state.w122 = state.w48 | state.w186;
    state.w131 = state.w122 & ~state.w79;
    state.w122 = state.w122 | state.w79;
    state.w119 = state.w83 & ~state.w186;
    state.w119 = state.w114 ^ state.w119;
    state.w119 = state.w48 & ~state.w119;
    // w117 is recycled as a temporary now that its selector role has ended. The chain gated by
    // w177 ends up in w187.
    state.w117 = state.w116 & ~state.w186;
    state.w117 = state.w83 ^ state.w117;
    state.w117 = state.w48 | state.w117;
    state.w117 = state.w93 ^ state.w117;
    state.w117 = state.w177 & ~state.w117;
    state.w102 = state.w186 | state.w83;
    state.w102 = state.w93 ^ state.w102;
    state.w9 = state.w102 & ~state.w48;
    state.w9 = state.w8 ^ state.w9;
    state.w2 = state.w102 ^ state.w2;
    state.w117 = state.w2 ^ state.w117;
    state.w2 = state.w47 & ~state.w186;
    state.w102 = state.w2 & ~state.w48;
    state.w102 = state.w124 ^ state.w102;
    state.w1 = state.w102 ^ state.w1;
    state.w102 = state.w79 & state.w2;
    state.w8 = state.w2 & ~state.w48;
    state.w73 = state.w8 ^ state.w73;
    state.w73 = state.w68 & state.w73;
    state.w73 = state.w131 ^ state.w73;
    state.w73 = state.w73 & ~state.w36;
    state.w2 = state.w2 ^ state.w48;
    state.w2 = state.w2 ^ state.w79;
    state.w131 = state.w186 | state.w93;
    state.w131 = state.w83 ^ state.w131;
    state.w8 = state.w186 | state.w83;
    state.w8 = state.w112 ^ state.w8;
    state.w8 = state.w8 & ~state.w48;
    state.w133 = state.w186 | state.w116;
    state.w133 = state.w83 ^ state.w133;
    state.w133 = state.w48 & ~state.w133;
    state.w133 = state.w93 ^ state.w133;
    state.w133 = state.w177 & state.w133;
    state.w141 = state.w186 & ~state.w48;
    state.w141 = state.w124 ^ state.w141;
    state.w112 = state.w112 & ~state.w186;
    state.w112 = state.w48 | state.w112;
    state.w112 = state.w131 ^ state.w112;
    state.w133 = state.w112 ^ state.w133;
    state.w93 = state.w186 | state.w93;
    state.w93 = state.w116 ^ state.w93;
    state.w8 = state.w93 ^ state.w8;
    state.w8 = state.w177 & state.w8;
    state.w8 = state.w9 ^ state.w8;
    state.w9 = state.w8 & state.w52;
    state.w9 = state.w117 ^ state.w9;
    state.w187 = state.w9 ^ state.w187;
    state.w8 = state.w52 | state.w8;
    state.w8 = state.w117 ^ state.w8;
    // w57 is updated only after all of its uses as a gate in the w3 groups.
    state.w57 = state.w8 ^ state.w57;
    state.w119 = state.w93 ^ state.w119;
    state.w119 = state.w177 & ~state.w119;
    state.w93 = state.w48 | state.w186;
    // The last step keeps the complement of w186 in w8.
    state.w8 = ~state.w186;
  }
}
