/*
 * Holds, as plain long fields, the working values that the bitsliced round classes in this package
 * read and update in place, so those classes share one state object instead of passing arrays
 * between steps. The class is final and its fields are package-private, so only code in package
 * unnamed can read or write them. Every field starts at zero, as Java gives new long fields.
 */
package unnamed;

/**
 * The integral words that the bitsliced round classes read and write in place.
 */
final class CipherState {

	/**
	 * The numbered words w0 through w187, each a 64-bit long.
	 */
	long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
		w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38,
		w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57,
		w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76,
		w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95,
		w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112,
		w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128,
		w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144,
		w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160,
		w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175, w176,
		w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187;
	/**
	 * Further working registers; the names carry no order, so each one must be found by its exact
	 * spelling.
	 */
	long regA, regB, regC, regD, regE, regF, regG, regH, regI, regJ, regK, regL, regM, regN, regO,
		regP, regQ, regR, regS, regT, regU, regV, regX, regY, regZ, regA2, regAA, regAB, regAC, regAD,
		regAE, regAF, regAG, regAH, regAI, regAJ, regAK, regAL, regAM, regAN, regAO, regAP, regAQ, regAR,
		regAS, regAT, regAU, regAV, regAW, regAX, regAY, regAZ, regAa, regAb, regAc, regAd, regAe, regAg,
		regAh, regAi, regAj, regAk, regAl, regAm, regAn, regAo, regAp, regAq, regAr, regAs, regAt, regAu,
		regAv, regAw, regAx, regAy, regAz, regB2, regBA, regBB, regBC, regBD, regBE, regBF, regBG, regBH,
		regBI, regBJ, regBK, regBL, regBM, regBN, regBO, regBP, regBQ, regBR, regBS, regBT, regBU, regBV,
		regBW, regBX, regBY, regBZ, regBa, regBb, regBc, regBd, regBe, regBf, regBg, regBh, regBi, regBj,
		regBk, regBl, regBm, regBn, regBo, regBp, regBq, regBr, regBs, regBt, regBu, regBv, regBw, regBx,
		regBy, regBz, regC2, regCa, regCb, regCc, regCd, regCe, regCf, regCg, regCh, regCi, regD2, regE2,
		regF2, regG2, regI2, regJ2, regK2, regL2, regM2, regN2, regO2, regQ2, regR2, regS2, regU2, regV2,
		regW2, regX2, regY2, regZ2;
	/**
	 * The lane fields, also 64-bit longs and also zero until a round class writes them.
	 */
	long laneA, laneB, laneC, laneD, laneE, laneF, laneH, laneI, laneJ, laneK, laneL, laneM, laneN,
		laneO, laneP, laneQ, laneR, laneS, laneT, laneV, laneW, laneX, laneY, laneZ, lanea, laneb, lanec,
		laned, lanee, lanef, laneg, laneh, lanei, lanek, lanel, lanem, lanen, laneo, lanep, laner, lanes,
		lanet, laneu, lanev, lanex, laney, laneaA, laneaD, laneaE, laneaF, laneaG, laneaH, laneaI,
		laneaJ, laneaK, laneaL, laneaM, laneaN, laneaO, laneaP, laneaQ, laneaR, laneaS, laneaT, laneaU,
		laneaV, laneaW, laneaX, laneaY, laneaa, laneab, lanead, laneae, laneaf, laneag, laneai, laneal,
		laneam, lanean, laneao, laneap, laneaq, lanear, laneas, laneat, laneau, laneav, laneaw, laneay,
		lanebA, lanebB, lanebC, lanebD, lanebE, lanebF, lanebG, lanebH, lanebI, lanebJ, lanebK, lanebL,
		lanebM, lanebN, lanebO, lanebQ, lanebR, lanebS, lanebT, lanebU, lanebV, lanebX, lanebY, lanebZ,
		laneba, lanebb, lanebe, lanebf, lanebg, lanebh, lanebi, lanebj, lanebk, lanebl, lanebn, lanebo,
		lanebp, lanebr, lanebs, lanebt, lanebu, lanebv, lanebw, lanebx, laneby, lanecA, lanecB, lanecC,
		lanecD, lanecE, lanecF, laneca, lanecb, lanecc, lanece, lanecf, lanecg, lanech, laneci, lanecj,
		laneck, lanecl, lanecm, lanecp, lanecq, lanecr, lanecs, lanect, lanecu, lanecv, lanecw, lanecx,
		lanecy, lanecz;
}
