/*
 * Holds fixed data and no behaviour: 821 int constants named VALUE_1 to VALUE_821 and 77 int
 * arrays named ATTRS_1 to ATTRS_77. Each VALUE field is a compile-time constant, so javac copies
 * its number into every class that reads it, and reading one does not initialize this class. The
 * first read of any ATTRS field runs the static initializer, which creates all 77 arrays together.
 * Every array lists its elements in strictly ascending order with no element repeated inside that
 * array, so Arrays.binarySearch works on any of them.
 */
package app.core;

/** Integer constants and attribute id arrays. */
@Keep2
public final class ResourceIds15 {
	/**
	 * VALUE_1 to VALUE_16 form the first run of values, and the same numbers recur under many
	 * later names. Equal numbers under different names are normal here. A switch cannot use two
	 * such names as case labels, because javac rejects duplicate case values. VALUE_3 and
	 * VALUE_10, both 0, already collide inside this first run.
	 */
	public static final int VALUE_1 = 1;
	/**
	 * A class compiled against any VALUE constant keeps the old number after the value here
	 * changes, until that class is compiled again. Rebuilding only this file does not update the
	 * copies held in other classes.
	 */
	public static final int VALUE_2 = 11;
	public static final int VALUE_3 = 0;
	public static final int VALUE_4 = 9;
	public static final int VALUE_5 = 5;
	public static final int VALUE_6 = 7;
	public static final int VALUE_7 = 15;
	/**
	 * This 52 is the only slot where the run VALUE_1 to VALUE_16 differs from VALUE_96 to
	 * VALUE_111, which holds 53 in the same place. Editing one run never updates its lookalikes,
	 * so each name must be changed on its own.
	 */
	public static final int VALUE_8 = 52;
	public static final int VALUE_9 = 20;
	public static final int VALUE_10 = 0;
	public static final int VALUE_11 = 4;
	public static final int VALUE_12 = 3;
	public static final int VALUE_13 = 2;
	/**
	 * VALUE_14 is 75, while VALUE_30 is 74. That pair is the only difference between this run and
	 * the otherwise identical run VALUE_17 to VALUE_32.
	 */
	public static final int VALUE_14 = 75;
	public static final int VALUE_15 = 25;
	public static final int VALUE_16 = 35;
	public static final int VALUE_17 = 1;
	public static final int VALUE_18 = 11;
	public static final int VALUE_19 = 0;
	public static final int VALUE_20 = 9;
	public static final int VALUE_21 = 5;
	public static final int VALUE_22 = 7;
	public static final int VALUE_23 = 15;
	public static final int VALUE_24 = 52;
	public static final int VALUE_25 = 20;
	public static final int VALUE_26 = 0;
	public static final int VALUE_27 = 4;
	public static final int VALUE_28 = 3;
	public static final int VALUE_29 = 2;
	public static final int VALUE_30 = 74;
	public static final int VALUE_31 = 25;
	public static final int VALUE_32 = 35;
	public static final int VALUE_33 = 1;
	public static final int VALUE_34 = 12;
	public static final int VALUE_35 = 0;
	public static final int VALUE_36 = 9;
	public static final int VALUE_37 = 5;
	public static final int VALUE_38 = 7;
	public static final int VALUE_39 = 16;
	public static final int VALUE_40 = 57;
	public static final int VALUE_41 = 21;
	public static final int VALUE_42 = 0;
	public static final int VALUE_43 = 4;
	public static final int VALUE_44 = 3;
	public static final int VALUE_45 = 2;
	public static final int VALUE_46 = 85;
	public static final int VALUE_47 = 27;
	public static final int VALUE_48 = 40;
	/**
	 * The run from VALUE_49 to VALUE_63 holds fifteen values, against sixteen in VALUE_1 to
	 * VALUE_16. The position of a value inside its run therefore cannot be worked out from the
	 * number in its name.
	 */
	public static final int VALUE_49 = 1;
	public static final int VALUE_50 = 13;
	public static final int VALUE_51 = 10;
	public static final int VALUE_52 = 6;
	public static final int VALUE_53 = 8;
	public static final int VALUE_54 = 17;
	public static final int VALUE_55 = 61;
	public static final int VALUE_56 = 22;
	public static final int VALUE_57 = 0;
	public static final int VALUE_58 = 4;
	public static final int VALUE_59 = 3;
	public static final int VALUE_60 = 2;
	public static final int VALUE_61 = 94;
	public static final int VALUE_62 = 28;
	public static final int VALUE_63 = 43;
	public static final int VALUE_64 = 1;
	public static final int VALUE_65 = 12;
	public static final int VALUE_66 = 0;
	public static final int VALUE_67 = 9;
	public static final int VALUE_68 = 5;
	public static final int VALUE_69 = 7;
	public static final int VALUE_70 = 15;
	public static final int VALUE_71 = 54;
	public static final int VALUE_72 = 20;
	public static final int VALUE_73 = 0;
	public static final int VALUE_74 = 4;
	public static final int VALUE_75 = 3;
	public static final int VALUE_76 = 2;
	public static final int VALUE_77 = 78;
	public static final int VALUE_78 = 26;
	public static final int VALUE_79 = 37;
	public static final int VALUE_80 = 1;
	public static final int VALUE_81 = 11;
	public static final int VALUE_82 = 0;
	public static final int VALUE_83 = 8;
	public static final int VALUE_84 = 5;
	public static final int VALUE_85 = 6;
	public static final int VALUE_86 = 14;
	public static final int VALUE_87 = 48;
	public static final int VALUE_88 = 19;
	/**
	 * In the run from VALUE_80 to VALUE_95 the tenth value is 110, where the first run holds 0 in
	 * that slot. After it come 3, 2 and 1, instead of the first run's 4, 3 and 2.
	 */
	public static final int VALUE_89 = 110;
	public static final int VALUE_90 = 3;
	public static final int VALUE_91 = 2;
	public static final int VALUE_92 = 1;
	public static final int VALUE_93 = 69;
	public static final int VALUE_94 = 24;
	public static final int VALUE_95 = 32;
	public static final int VALUE_96 = 1;
	public static final int VALUE_97 = 11;
	public static final int VALUE_98 = 0;
	public static final int VALUE_99 = 9;
	public static final int VALUE_100 = 5;
	public static final int VALUE_101 = 7;
	public static final int VALUE_102 = 15;
	public static final int VALUE_103 = 53;
	public static final int VALUE_104 = 20;
	public static final int VALUE_105 = 0;
	public static final int VALUE_106 = 4;
	public static final int VALUE_107 = 3;
	public static final int VALUE_108 = 2;
	public static final int VALUE_109 = 75;
	public static final int VALUE_110 = 25;
	public static final int VALUE_111 = 35;
	public static final int VALUE_112 = 1;
	public static final int VALUE_113 = 13;
	public static final int VALUE_114 = 10;
	public static final int VALUE_115 = 6;
	public static final int VALUE_116 = 8;
	public static final int VALUE_117 = 18;
	public static final int VALUE_118 = 64;
	public static final int VALUE_119 = 23;
	public static final int VALUE_120 = 0;
	public static final int VALUE_121 = 5;
	public static final int VALUE_122 = 3;
	public static final int VALUE_123 = 2;
	public static final int VALUE_124 = 101;
	public static final int VALUE_125 = 30;
	public static final int VALUE_126 = 45;
	public static final int VALUE_127 = 1;
	public static final int VALUE_128 = 12;
	public static final int VALUE_129 = 0;
	public static final int VALUE_130 = 9;
	public static final int VALUE_131 = 5;
	public static final int VALUE_132 = 7;
	public static final int VALUE_133 = 15;
	public static final int VALUE_134 = 55;
	public static final int VALUE_135 = 20;
	public static final int VALUE_136 = 0;
	public static final int VALUE_137 = 4;
	public static final int VALUE_138 = 3;
	public static final int VALUE_139 = 2;
	public static final int VALUE_140 = 78;
	public static final int VALUE_141 = 26;
	public static final int VALUE_142 = 37;
	public static final int VALUE_143 = 1;
	public static final int VALUE_144 = 13;
	public static final int VALUE_145 = 10;
	public static final int VALUE_146 = 6;
	public static final int VALUE_147 = 8;
	public static final int VALUE_148 = 17;
	public static final int VALUE_149 = 62;
	public static final int VALUE_150 = 22;
	public static final int VALUE_151 = 0;
	public static final int VALUE_152 = 4;
	public static final int VALUE_153 = 3;
	public static final int VALUE_154 = 2;
	public static final int VALUE_155 = 96;
	public static final int VALUE_156 = 29;
	public static final int VALUE_157 = 44;
	public static final int VALUE_158 = 1;
	public static final int VALUE_159 = 11;
	public static final int VALUE_160 = 0;
	public static final int VALUE_161 = 9;
	public static final int VALUE_162 = 5;
	public static final int VALUE_163 = 7;
	public static final int VALUE_164 = 15;
	public static final int VALUE_165 = 51;
	public static final int VALUE_166 = 19;
	/**
	 * The runs VALUE_158 to VALUE_173 and VALUE_174 to VALUE_189 match except in two slots. Here
	 * VALUE_167 is 119 against 118 in VALUE_183, and VALUE_170 is 2 against 1 in VALUE_186.
	 */
	public static final int VALUE_167 = 119;
	public static final int VALUE_168 = 4;
	public static final int VALUE_169 = 2;
	public static final int VALUE_170 = 2;
	public static final int VALUE_171 = 73;
	public static final int VALUE_172 = 25;
	public static final int VALUE_173 = 34;
	public static final int VALUE_174 = 1;
	public static final int VALUE_175 = 11;
	public static final int VALUE_176 = 0;
	public static final int VALUE_177 = 9;
	public static final int VALUE_178 = 5;
	public static final int VALUE_179 = 7;
	public static final int VALUE_180 = 15;
	public static final int VALUE_181 = 51;
	public static final int VALUE_182 = 19;
	public static final int VALUE_183 = 118;
	public static final int VALUE_184 = 4;
	public static final int VALUE_185 = 2;
	public static final int VALUE_186 = 1;
	public static final int VALUE_187 = 73;
	public static final int VALUE_188 = 25;
	public static final int VALUE_189 = 34;
	public static final int VALUE_190 = 1;
	public static final int VALUE_191 = 12;
	public static final int VALUE_192 = 0;
	public static final int VALUE_193 = 10;
	public static final int VALUE_194 = 6;
	public static final int VALUE_195 = 7;
	public static final int VALUE_196 = 16;
	public static final int VALUE_197 = 58;
	public static final int VALUE_198 = 22;
	public static final int VALUE_199 = 0;
	public static final int VALUE_200 = 4;
	public static final int VALUE_201 = 3;
	public static final int VALUE_202 = 2;
	public static final int VALUE_203 = 88;
	public static final int VALUE_204 = 28;
	public static final int VALUE_205 = 41;
	public static final int VALUE_206 = 1;
	public static final int VALUE_207 = 12;
	public static final int VALUE_208 = 0;
	public static final int VALUE_209 = 9;
	public static final int VALUE_210 = 5;
	public static final int VALUE_211 = 7;
	public static final int VALUE_212 = 16;
	public static final int VALUE_213 = 57;
	public static final int VALUE_214 = 21;
	public static final int VALUE_215 = 0;
	public static final int VALUE_216 = 4;
	public static final int VALUE_217 = 3;
	public static final int VALUE_218 = 2;
	public static final int VALUE_219 = 84;
	public static final int VALUE_220 = 27;
	public static final int VALUE_221 = 40;
	public static final int VALUE_222 = 1;
	public static final int VALUE_223 = 11;
	public static final int VALUE_224 = 0;
	public static final int VALUE_225 = 8;
	public static final int VALUE_226 = 5;
	public static final int VALUE_227 = 6;
	public static final int VALUE_228 = 14;
	public static final int VALUE_229 = 48;
	public static final int VALUE_230 = 18;
	public static final int VALUE_231 = 109;
	public static final int VALUE_232 = 3;
	public static final int VALUE_233 = 2;
	public static final int VALUE_234 = 1;
	public static final int VALUE_235 = 68;
	public static final int VALUE_236 = 24;
	public static final int VALUE_237 = 31;
	public static final int VALUE_238 = 1;
	public static final int VALUE_239 = 11;
	public static final int VALUE_240 = 0;
	public static final int VALUE_241 = 8;
	public static final int VALUE_242 = 5;
	public static final int VALUE_243 = 6;
	public static final int VALUE_244 = 14;
	public static final int VALUE_245 = 47;
	public static final int VALUE_246 = 18;
	public static final int VALUE_247 = 107;
	public static final int VALUE_248 = 3;
	public static final int VALUE_249 = 2;
	public static final int VALUE_250 = 1;
	public static final int VALUE_251 = 67;
	public static final int VALUE_252 = 24;
	public static final int VALUE_253 = 31;
	public static final int VALUE_254 = 1;
	public static final int VALUE_255 = 11;
	public static final int VALUE_256 = 0;
	public static final int VALUE_257 = 8;
	public static final int VALUE_258 = 5;
	public static final int VALUE_259 = 6;
	public static final int VALUE_260 = 14;
	public static final int VALUE_261 = 48;
	public static final int VALUE_262 = 18;
	public static final int VALUE_263 = 108;
	public static final int VALUE_264 = 3;
	public static final int VALUE_265 = 2;
	public static final int VALUE_266 = 1;
	public static final int VALUE_267 = 68;
	public static final int VALUE_268 = 24;
	public static final int VALUE_269 = 31;
	public static final int VALUE_270 = 1;
	public static final int VALUE_271 = 13;
	public static final int VALUE_272 = 10;
	public static final int VALUE_273 = 6;
	public static final int VALUE_274 = 8;
	public static final int VALUE_275 = 17;
	public static final int VALUE_276 = 63;
	public static final int VALUE_277 = 23;
	public static final int VALUE_278 = 0;
	public static final int VALUE_279 = 4;
	public static final int VALUE_280 = 3;
	public static final int VALUE_281 = 2;
	public static final int VALUE_282 = 99;
	public static final int VALUE_283 = 29;
	public static final int VALUE_284 = 45;
	public static final int VALUE_285 = 1;
	public static final int VALUE_286 = 12;
	public static final int VALUE_287 = 0;
	public static final int VALUE_288 = 9;
	public static final int VALUE_289 = 5;
	public static final int VALUE_290 = 7;
	public static final int VALUE_291 = 16;
	public static final int VALUE_292 = 57;
	public static final int VALUE_293 = 21;
	public static final int VALUE_294 = 0;
	public static final int VALUE_295 = 4;
	public static final int VALUE_296 = 3;
	public static final int VALUE_297 = 2;
	public static final int VALUE_298 = 83;
	public static final int VALUE_299 = 27;
	public static final int VALUE_300 = 39;
	public static final int VALUE_301 = 1;
	public static final int VALUE_302 = 11;
	public static final int VALUE_303 = 0;
	public static final int VALUE_304 = 8;
	public static final int VALUE_305 = 5;
	public static final int VALUE_306 = 6;
	public static final int VALUE_307 = 14;
	public static final int VALUE_308 = 49;
	public static final int VALUE_309 = 19;
	public static final int VALUE_310 = 111;
	public static final int VALUE_311 = 3;
	public static final int VALUE_312 = 2;
	public static final int VALUE_313 = 1;
	public static final int VALUE_314 = 69;
	public static final int VALUE_315 = 24;
	public static final int VALUE_316 = 32;
	public static final int VALUE_317 = 1;
	public static final int VALUE_318 = 12;
	public static final int VALUE_319 = 0;
	public static final int VALUE_320 = 10;
	public static final int VALUE_321 = 6;
	public static final int VALUE_322 = 8;
	public static final int VALUE_323 = 17;
	public static final int VALUE_324 = 59;
	public static final int VALUE_325 = 22;
	public static final int VALUE_326 = 0;
	public static final int VALUE_327 = 4;
	public static final int VALUE_328 = 3;
	public static final int VALUE_329 = 2;
	public static final int VALUE_330 = 90;
	public static final int VALUE_331 = 28;
	public static final int VALUE_332 = 42;
	/**
	 * This run begins with 10, not with the 1 that opens the run before it at VALUE_317 and the
	 * run after it at VALUE_348. It holds fifteen values, up to VALUE_347.
	 */
	public static final int VALUE_333 = 10;
	public static final int VALUE_334 = 0;
	public static final int VALUE_335 = 8;
	public static final int VALUE_336 = 5;
	public static final int VALUE_337 = 6;
	public static final int VALUE_338 = 13;
	public static final int VALUE_339 = 46;
	public static final int VALUE_340 = 18;
	public static final int VALUE_341 = 103;
	public static final int VALUE_342 = 3;
	public static final int VALUE_343 = 2;
	public static final int VALUE_344 = 1;
	public static final int VALUE_345 = 65;
	public static final int VALUE_346 = 23;
	public static final int VALUE_347 = 30;
	public static final int VALUE_348 = 1;
	public static final int VALUE_349 = 11;
	public static final int VALUE_350 = 0;
	public static final int VALUE_351 = 9;
	public static final int VALUE_352 = 5;
	public static final int VALUE_353 = 7;
	public static final int VALUE_354 = 15;
	public static final int VALUE_355 = 52;
	public static final int VALUE_356 = 20;
	/**
	 * 120 is the largest VALUE constant and 0 the smallest, with no negative values. Every VALUE
	 * constant therefore survives a cast to byte unchanged.
	 */
	public static final int VALUE_357 = 120;
	public static final int VALUE_358 = 4;
	public static final int VALUE_359 = 2;
	public static final int VALUE_360 = 2;
	public static final int VALUE_361 = 74;
	public static final int VALUE_362 = 25;
	public static final int VALUE_363 = 34;
	public static final int VALUE_364 = 1;
	public static final int VALUE_365 = 12;
	public static final int VALUE_366 = 0;
	public static final int VALUE_367 = 9;
	public static final int VALUE_368 = 5;
	public static final int VALUE_369 = 7;
	public static final int VALUE_370 = 16;
	public static final int VALUE_371 = 56;
	public static final int VALUE_372 = 21;
	public static final int VALUE_373 = 0;
	public static final int VALUE_374 = 4;
	public static final int VALUE_375 = 3;
	public static final int VALUE_376 = 2;
	public static final int VALUE_377 = 81;
	public static final int VALUE_378 = 27;
	public static final int VALUE_379 = 39;
	public static final int VALUE_380 = 1;
	public static final int VALUE_381 = 12;
	public static final int VALUE_382 = 0;
	public static final int VALUE_383 = 10;
	public static final int VALUE_384 = 6;
	public static final int VALUE_385 = 7;
	public static final int VALUE_386 = 16;
	public static final int VALUE_387 = 58;
	public static final int VALUE_388 = 21;
	public static final int VALUE_389 = 0;
	public static final int VALUE_390 = 4;
	public static final int VALUE_391 = 3;
	public static final int VALUE_392 = 2;
	public static final int VALUE_393 = 87;
	public static final int VALUE_394 = 27;
	public static final int VALUE_395 = 41;
	public static final int VALUE_396 = 1;
	public static final int VALUE_397 = 13;
	public static final int VALUE_398 = 10;
	public static final int VALUE_399 = 6;
	public static final int VALUE_400 = 8;
	public static final int VALUE_401 = 18;
	public static final int VALUE_402 = 64;
	public static final int VALUE_403 = 23;
	public static final int VALUE_404 = 0;
	public static final int VALUE_405 = 4;
	public static final int VALUE_406 = 3;
	public static final int VALUE_407 = 2;
	public static final int VALUE_408 = 100;
	public static final int VALUE_409 = 30;
	public static final int VALUE_410 = 45;
	public static final int VALUE_411 = 1;
	public static final int VALUE_412 = 11;
	public static final int VALUE_413 = 0;
	public static final int VALUE_414 = 9;
	public static final int VALUE_415 = 5;
	public static final int VALUE_416 = 7;
	public static final int VALUE_417 = 14;
	public static final int VALUE_418 = 50;
	public static final int VALUE_419 = 19;
	public static final int VALUE_420 = 115;
	public static final int VALUE_421 = 4;
	public static final int VALUE_422 = 2;
	public static final int VALUE_423 = 1;
	public static final int VALUE_424 = 71;
	public static final int VALUE_425 = 24;
	public static final int VALUE_426 = 33;
	public static final int VALUE_427 = 1;
	public static final int VALUE_428 = 11;
	public static final int VALUE_429 = 0;
	public static final int VALUE_430 = 8;
	public static final int VALUE_431 = 5;
	public static final int VALUE_432 = 6;
	public static final int VALUE_433 = 14;
	public static final int VALUE_434 = 49;
	public static final int VALUE_435 = 19;
	public static final int VALUE_436 = 112;
	public static final int VALUE_437 = 3;
	public static final int VALUE_438 = 2;
	public static final int VALUE_439 = 1;
	public static final int VALUE_440 = 70;
	public static final int VALUE_441 = 24;
	public static final int VALUE_442 = 32;
	public static final int VALUE_443 = 1;
	public static final int VALUE_444 = 13;
	public static final int VALUE_445 = 0;
	public static final int VALUE_446 = 10;
	public static final int VALUE_447 = 6;
	public static final int VALUE_448 = 8;
	public static final int VALUE_449 = 17;
	public static final int VALUE_450 = 59;
	public static final int VALUE_451 = 22;
	public static final int VALUE_452 = 0;
	public static final int VALUE_453 = 4;
	public static final int VALUE_454 = 3;
	public static final int VALUE_455 = 2;
	public static final int VALUE_456 = 91;
	public static final int VALUE_457 = 28;
	public static final int VALUE_458 = 42;
	public static final int VALUE_459 = 1;
	public static final int VALUE_460 = 11;
	public static final int VALUE_461 = 0;
	public static final int VALUE_462 = 9;
	public static final int VALUE_463 = 5;
	public static final int VALUE_464 = 7;
	public static final int VALUE_465 = 15;
	public static final int VALUE_466 = 53;
	public static final int VALUE_467 = 20;
	public static final int VALUE_468 = 0;
	public static final int VALUE_469 = 4;
	public static final int VALUE_470 = 3;
	public static final int VALUE_471 = 2;
	public static final int VALUE_472 = 76;
	public static final int VALUE_473 = 26;
	public static final int VALUE_474 = 36;
	public static final int VALUE_475 = 1;
	public static final int VALUE_476 = 12;
	public static final int VALUE_477 = 0;
	public static final int VALUE_478 = 9;
	public static final int VALUE_479 = 5;
	public static final int VALUE_480 = 7;
	public static final int VALUE_481 = 16;
	public static final int VALUE_482 = 55;
	public static final int VALUE_483 = 21;
	public static final int VALUE_484 = 0;
	public static final int VALUE_485 = 4;
	public static final int VALUE_486 = 3;
	public static final int VALUE_487 = 2;
	public static final int VALUE_488 = 79;
	public static final int VALUE_489 = 26;
	public static final int VALUE_490 = 38;
	public static final int VALUE_491 = 1;
	public static final int VALUE_492 = 13;
	public static final int VALUE_493 = 0;
	public static final int VALUE_494 = 10;
	public static final int VALUE_495 = 6;
	public static final int VALUE_496 = 8;
	public static final int VALUE_497 = 17;
	public static final int VALUE_498 = 60;
	public static final int VALUE_499 = 22;
	public static final int VALUE_500 = 0;
	public static final int VALUE_501 = 4;
	public static final int VALUE_502 = 3;
	public static final int VALUE_503 = 2;
	public static final int VALUE_504 = 92;
	public static final int VALUE_505 = 28;
	public static final int VALUE_506 = 42;
	public static final int VALUE_507 = 1;
	public static final int VALUE_508 = 12;
	public static final int VALUE_509 = 0;
	public static final int VALUE_510 = 10;
	public static final int VALUE_511 = 6;
	public static final int VALUE_512 = 7;
	public static final int VALUE_513 = 16;
	public static final int VALUE_514 = 58;
	public static final int VALUE_515 = 21;
	public static final int VALUE_516 = 0;
	public static final int VALUE_517 = 4;
	public static final int VALUE_518 = 3;
	public static final int VALUE_519 = 2;
	public static final int VALUE_520 = 86;
	public static final int VALUE_521 = 27;
	public static final int VALUE_522 = 40;
	public static final int VALUE_523 = 1;
	public static final int VALUE_524 = 11;
	public static final int VALUE_525 = 0;
	public static final int VALUE_526 = 9;
	public static final int VALUE_527 = 5;
	public static final int VALUE_528 = 7;
	public static final int VALUE_529 = 14;
	public static final int VALUE_530 = 51;
	public static final int VALUE_531 = 19;
	public static final int VALUE_532 = 117;
	public static final int VALUE_533 = 4;
	public static final int VALUE_534 = 2;
	public static final int VALUE_535 = 1;
	public static final int VALUE_536 = 72;
	public static final int VALUE_537 = 25;
	public static final int VALUE_538 = 33;
	public static final int VALUE_539 = 1;
	public static final int VALUE_540 = 10;
	public static final int VALUE_541 = 0;
	public static final int VALUE_542 = 8;
	public static final int VALUE_543 = 5;
	public static final int VALUE_544 = 6;
	public static final int VALUE_545 = 14;
	public static final int VALUE_546 = 47;
	public static final int VALUE_547 = 18;
	public static final int VALUE_548 = 106;
	public static final int VALUE_549 = 3;
	public static final int VALUE_550 = 2;
	public static final int VALUE_551 = 1;
	public static final int VALUE_552 = 67;
	public static final int VALUE_553 = 23;
	public static final int VALUE_554 = 31;
	public static final int VALUE_555 = 1;
	public static final int VALUE_556 = 12;
	public static final int VALUE_557 = 0;
	public static final int VALUE_558 = 9;
	public static final int VALUE_559 = 5;
	public static final int VALUE_560 = 7;
	public static final int VALUE_561 = 16;
	public static final int VALUE_562 = 56;
	public static final int VALUE_563 = 21;
	public static final int VALUE_564 = 0;
	public static final int VALUE_565 = 4;
	public static final int VALUE_566 = 3;
	public static final int VALUE_567 = 2;
	public static final int VALUE_568 = 82;
	public static final int VALUE_569 = 27;
	public static final int VALUE_570 = 39;
	public static final int VALUE_571 = 1;
	public static final int VALUE_572 = 10;
	public static final int VALUE_573 = 0;
	public static final int VALUE_574 = 8;
	public static final int VALUE_575 = 5;
	public static final int VALUE_576 = 6;
	public static final int VALUE_577 = 14;
	public static final int VALUE_578 = 47;
	public static final int VALUE_579 = 18;
	public static final int VALUE_580 = 105;
	public static final int VALUE_581 = 3;
	public static final int VALUE_582 = 2;
	public static final int VALUE_583 = 1;
	public static final int VALUE_584 = 66;
	public static final int VALUE_585 = 23;
	public static final int VALUE_586 = 31;
	public static final int VALUE_587 = 1;
	public static final int VALUE_588 = 10;
	public static final int VALUE_589 = 0;
	public static final int VALUE_590 = 8;
	public static final int VALUE_591 = 5;
	public static final int VALUE_592 = 6;
	public static final int VALUE_593 = 13;
	public static final int VALUE_594 = 46;
	public static final int VALUE_595 = 18;
	public static final int VALUE_596 = 104;
	public static final int VALUE_597 = 3;
	public static final int VALUE_598 = 2;
	public static final int VALUE_599 = 1;
	public static final int VALUE_600 = 66;
	public static final int VALUE_601 = 23;
	public static final int VALUE_602 = 30;
	public static final int VALUE_603 = 1;
	public static final int VALUE_604 = 12;
	public static final int VALUE_605 = 0;
	public static final int VALUE_606 = 10;
	public static final int VALUE_607 = 6;
	public static final int VALUE_608 = 7;
	public static final int VALUE_609 = 16;
	public static final int VALUE_610 = 59;
	public static final int VALUE_611 = 22;
	public static final int VALUE_612 = 0;
	public static final int VALUE_613 = 4;
	public static final int VALUE_614 = 3;
	public static final int VALUE_615 = 2;
	public static final int VALUE_616 = 89;
	public static final int VALUE_617 = 28;
	public static final int VALUE_618 = 41;
	public static final int VALUE_619 = 1;
	public static final int VALUE_620 = 12;
	public static final int VALUE_621 = 0;
	public static final int VALUE_622 = 9;
	public static final int VALUE_623 = 5;
	public static final int VALUE_624 = 7;
	public static final int VALUE_625 = 15;
	public static final int VALUE_626 = 55;
	public static final int VALUE_627 = 21;
	public static final int VALUE_628 = 0;
	public static final int VALUE_629 = 4;
	public static final int VALUE_630 = 3;
	public static final int VALUE_631 = 2;
	public static final int VALUE_632 = 79;
	public static final int VALUE_633 = 26;
	public static final int VALUE_634 = 38;
	public static final int VALUE_635 = 1;
	public static final int VALUE_636 = 11;
	public static final int VALUE_637 = 0;
	public static final int VALUE_638 = 9;
	public static final int VALUE_639 = 5;
	public static final int VALUE_640 = 7;
	public static final int VALUE_641 = 15;
	public static final int VALUE_642 = 53;
	public static final int VALUE_643 = 20;
	public static final int VALUE_644 = 0;
	public static final int VALUE_645 = 4;
	public static final int VALUE_646 = 3;
	public static final int VALUE_647 = 2;
	public static final int VALUE_648 = 76;
	public static final int VALUE_649 = 26;
	public static final int VALUE_650 = 36;
	public static final int VALUE_651 = 1;
	public static final int VALUE_652 = 13;
	public static final int VALUE_653 = 10;
	public static final int VALUE_654 = 6;
	public static final int VALUE_655 = 8;
	public static final int VALUE_656 = 17;
	public static final int VALUE_657 = 61;
	public static final int VALUE_658 = 22;
	public static final int VALUE_659 = 0;
	public static final int VALUE_660 = 4;
	public static final int VALUE_661 = 3;
	public static final int VALUE_662 = 2;
	public static final int VALUE_663 = 95;
	public static final int VALUE_664 = 29;
	public static final int VALUE_665 = 43;
	public static final int VALUE_666 = 1;
	public static final int VALUE_667 = 11;
	public static final int VALUE_668 = 0;
	public static final int VALUE_669 = 9;
	public static final int VALUE_670 = 5;
	public static final int VALUE_671 = 7;
	public static final int VALUE_672 = 14;
	public static final int VALUE_673 = 50;
	public static final int VALUE_674 = 19;
	public static final int VALUE_675 = 116;
	public static final int VALUE_676 = 4;
	public static final int VALUE_677 = 2;
	public static final int VALUE_678 = 1;
	public static final int VALUE_679 = 72;
	public static final int VALUE_680 = 25;
	public static final int VALUE_681 = 33;
	public static final int VALUE_682 = 1;
	public static final int VALUE_683 = 13;
	public static final int VALUE_684 = 10;
	public static final int VALUE_685 = 6;
	public static final int VALUE_686 = 8;
	public static final int VALUE_687 = 18;
	public static final int VALUE_688 = 65;
	public static final int VALUE_689 = 23;
	public static final int VALUE_690 = 0;
	public static final int VALUE_691 = 5;
	public static final int VALUE_692 = 3;
	public static final int VALUE_693 = 2;
	public static final int VALUE_694 = 102;
	public static final int VALUE_695 = 30;
	public static final int VALUE_696 = 46;
	public static final int VALUE_697 = 1;
	public static final int VALUE_698 = 12;
	public static final int VALUE_699 = 0;
	public static final int VALUE_700 = 9;
	public static final int VALUE_701 = 5;
	public static final int VALUE_702 = 7;
	public static final int VALUE_703 = 15;
	public static final int VALUE_704 = 54;
	public static final int VALUE_705 = 20;
	public static final int VALUE_706 = 0;
	public static final int VALUE_707 = 4;
	public static final int VALUE_708 = 3;
	public static final int VALUE_709 = 2;
	public static final int VALUE_710 = 77;
	public static final int VALUE_711 = 26;
	public static final int VALUE_712 = 36;
	public static final int VALUE_713 = 1;
	public static final int VALUE_714 = 13;
	public static final int VALUE_715 = 10;
	public static final int VALUE_716 = 6;
	public static final int VALUE_717 = 8;
	public static final int VALUE_718 = 17;
	public static final int VALUE_719 = 60;
	public static final int VALUE_720 = 22;
	public static final int VALUE_721 = 0;
	public static final int VALUE_722 = 4;
	public static final int VALUE_723 = 3;
	public static final int VALUE_724 = 2;
	public static final int VALUE_725 = 93;
	public static final int VALUE_726 = 28;
	public static final int VALUE_727 = 43;
	public static final int VALUE_728 = 1;
	public static final int VALUE_729 = 12;
	public static final int VALUE_730 = 0;
	public static final int VALUE_731 = 9;
	public static final int VALUE_732 = 5;
	public static final int VALUE_733 = 7;
	public static final int VALUE_734 = 16;
	public static final int VALUE_735 = 56;
	public static final int VALUE_736 = 21;
	public static final int VALUE_737 = 0;
	public static final int VALUE_738 = 4;
	public static final int VALUE_739 = 3;
	public static final int VALUE_740 = 2;
	public static final int VALUE_741 = 80;
	public static final int VALUE_742 = 27;
	public static final int VALUE_743 = 38;
	public static final int VALUE_744 = 1;
	public static final int VALUE_745 = 11;
	public static final int VALUE_746 = 0;
	public static final int VALUE_747 = 8;
	public static final int VALUE_748 = 5;
	public static final int VALUE_749 = 6;
	public static final int VALUE_750 = 14;
	public static final int VALUE_751 = 49;
	public static final int VALUE_752 = 19;
	public static final int VALUE_753 = 113;
	public static final int VALUE_754 = 3;
	public static final int VALUE_755 = 2;
	public static final int VALUE_756 = 1;
	public static final int VALUE_757 = 70;
	public static final int VALUE_758 = 24;
	public static final int VALUE_759 = 32;
	public static final int VALUE_760 = 1;
	public static final int VALUE_761 = 11;
	public static final int VALUE_762 = 0;
	public static final int VALUE_763 = 8;
	public static final int VALUE_764 = 5;
	public static final int VALUE_765 = 6;
	public static final int VALUE_766 = 14;
	public static final int VALUE_767 = 50;
	public static final int VALUE_768 = 19;
	public static final int VALUE_769 = 114;
	public static final int VALUE_770 = 4;
	public static final int VALUE_771 = 2;
	public static final int VALUE_772 = 1;
	public static final int VALUE_773 = 71;
	public static final int VALUE_774 = 24;
	public static final int VALUE_775 = 33;
	public static final int VALUE_776 = 1;
	public static final int VALUE_777 = 13;
	public static final int VALUE_778 = 10;
	public static final int VALUE_779 = 6;
	public static final int VALUE_780 = 8;
	public static final int VALUE_781 = 17;
	public static final int VALUE_782 = 63;
	public static final int VALUE_783 = 23;
	public static final int VALUE_784 = 0;
	public static final int VALUE_785 = 4;
	public static final int VALUE_786 = 3;
	public static final int VALUE_787 = 2;
	public static final int VALUE_788 = 98;
	public static final int VALUE_789 = 29;
	public static final int VALUE_790 = 44;
	public static final int VALUE_791 = 1;
	public static final int VALUE_792 = 13;
	public static final int VALUE_793 = 10;
	public static final int VALUE_794 = 6;
	public static final int VALUE_795 = 8;
	public static final int VALUE_796 = 17;
	public static final int VALUE_797 = 62;
	public static final int VALUE_798 = 22;
	public static final int VALUE_799 = 0;
	public static final int VALUE_800 = 4;
	public static final int VALUE_801 = 3;
	public static final int VALUE_802 = 2;
	public static final int VALUE_803 = 97;
	public static final int VALUE_804 = 29;
	public static final int VALUE_805 = 44;
	public static final int VALUE_806 = 1;
	public static final int VALUE_807 = 12;
	public static final int VALUE_808 = 0;
	public static final int VALUE_809 = 9;
	public static final int VALUE_810 = 5;
	public static final int VALUE_811 = 7;
	public static final int VALUE_812 = 15;
	public static final int VALUE_813 = 54;
	public static final int VALUE_814 = 20;
	public static final int VALUE_815 = 0;
	public static final int VALUE_816 = 4;
	public static final int VALUE_817 = 3;
	public static final int VALUE_818 = 2;
	public static final int VALUE_819 = 77;
	public static final int VALUE_820 = 26;
	/**
	 * VALUE_806 to VALUE_821 close the constants and reuse numbers found in earlier runs. Its
	 * final 37 also appears as VALUE_79 and VALUE_142, so searching this file by value finds
	 * several names.
	 */
	public static final int VALUE_821 = 37;
	/**
	 * Has 29 elements, so valid indexes run from 0 to 28, and reading ATTRS_1[29] throws
	 * ArrayIndexOutOfBoundsException. The final modifier fixes only the reference. The 29 ints
	 * live in one array object shared by every reader, so a write through any reference is seen by
	 * all of them, and the same holds for every ATTRS field.
	 */
	public static final int[] ATTRS_1 = {
		0x7f040039,
		0x7f04003a,
		0x7f04003b,
		0x7f0400cf,
		0x7f0400d0,
		0x7f0400d1,
		0x7f0400d2,
		0x7f0400d3,
		0x7f0400d4,
		0x7f0400e3,
		0x7f0400fc,
		0x7f0400fd,
		0x7f040110,
		0x7f040159,
		0x7f040161,
		0x7f040170,
		0x7f040171,
		0x7f040173,
		0x7f040180,
		0x7f040196,
		0x7f0401ff,
		0x7f04021d,
		0x7f040246,
		0x7f040255,
		0x7f040256,
		0x7f0402a5,
		0x7f0402a8,
		0x7f04031d,
		0x7f04032b
	};
	/**
	 * Has a single element, so only index 0 is valid. The same value is the first element of
	 * ATTRS_34 and ATTRS_47, but each initializer creates its own array object.
	 */
	public static final int[] ATTRS_2 = {
		0x010100b3
	};
	/**
	 * Has one element. The same value opens ATTRS_23 and sits at index 3 of ATTRS_30 and at index
	 * 11 of ATTRS_32.
	 */
	public static final int[] ATTRS_3 = {
		0x0101013f
	};
	/**
	 * Is empty, with length 0. A loop over it runs zero times, and any index, including 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_4 = {
	};
	/**
	 * Five of its six elements also appear in ATTRS_1, all except 0x7f0400b7, but at other
	 * indexes. For example, 0x7f040159 is index 3 here and index 13 in ATTRS_1, so an index must
	 * not be carried from one array to the other.
	 */
	public static final int[] ATTRS_5 = {
		0x7f040039,
		0x7f04003a,
		0x7f0400b7,
		0x7f040159,
		0x7f0402a8,
		0x7f04032b
	};
	/**
	 * Has two elements, indexes 0 and 1. Neither value occurs in ATTRS_1 or ATTRS_5.
	 */
	public static final int[] ATTRS_6 = {
		0x7f04011a,
		0x7f040181
	};
	/**
	 * Has eight elements. Its first value, 0x010100f2, also sits at index 1 of ATTRS_69 and at
	 * index 1 of ATTRS_77.
	 */
	public static final int[] ATTRS_7 = {
		0x010100f2,
		0x7f04006b,
		0x7f04006c,
		0x7f0401f6,
		0x7f0401f7,
		0x7f04021a,
		0x7f04027f,
		0x7f040280
	};
	/**
	 * Equals ATTRS_66 element for element, yet the two initializers build two different arrays.
	 * ATTRS_8 == ATTRS_66 is false while Arrays.equals(ATTRS_8, ATTRS_66) is true, and editing one
	 * list leaves the other as it was.
	 */
	public static final int[] ATTRS_8 = {
		0x0101011c,
		0x01010194,
		0x01010195,
		0x01010196,
		0x0101030c,
		0x0101030d
	};
	/**
	 * Has two elements. Its second value, 0x01010199, is the whole content of ATTRS_67 and the
	 * first element of ATTRS_10. Its first value also opens ATTRS_77.
	 */
	public static final int[] ATTRS_9 = {
		0x010100d0,
		0x01010199
	};
	/**
	 * The ascending order holds because 0x01010199 is smaller than the three consecutive values
	 * after it. Any new element must go in at its sorted position, or binarySearch on this array
	 * gives wrong answers.
	 */
	public static final int[] ATTRS_10 = {
		0x01010199,
		0x01010449,
		0x0101044a,
		0x0101044b
	};
	/**
	 * Has six elements. 0x7f040110 sits at index 3 here and also appears at index 12 of ATTRS_1,
	 * index 0 of ATTRS_20, index 3 of ATTRS_37, index 3 of ATTRS_55 and index 1 of ATTRS_64.
	 */
	public static final int[] ATTRS_11 = {
		0x010100d4,
		0x0101048f,
		0x01010540,
		0x7f040110,
		0x7f04011b,
		0x7f0401ee
	};
	/**
	 * Holds four consecutive values with no gap, so index k holds 0x7f040298 + k for k from 0 to
	 * 3. For example, index 2 holds 0x7f04029a.
	 */
	public static final int[] ATTRS_12 = {
		0x7f040298,
		0x7f040299,
		0x7f04029a,
		0x7f04029b
	};
	/**
	 * Holds the two consecutive values 0x7f0401ec and 0x7f0401ed. They lie just after 0x7f0401eb,
	 * the last element of ATTRS_30.
	 */
	public static final int[] ATTRS_13 = {
		0x7f0401ec,
		0x7f0401ed
	};
	/**
	 * Has four elements, and its last two, 0x7f04030c and 0x7f04030d, are consecutive.
	 */
	public static final int[] ATTRS_14 = {
		0x01010119,
		0x7f040295,
		0x7f04030c,
		0x7f04030d
	};
	/**
	 * Has four elements, and the last three run consecutively from 0x7f0402f9 to 0x7f0402fb. Its
	 * first value also sits at index 2 of ATTRS_68.
	 */
	public static final int[] ATTRS_15 = {
		0x01010142,
		0x7f0402f9,
		0x7f0402fa,
		0x7f0402fb
	};
	/**
	 * Has seven elements, all beginning with 0x0101. Its first value, 0x01010034, is also the
	 * first element of ATTRS_17, ATTRS_24 and ATTRS_73.
	 */
	public static final int[] ATTRS_16 = {
		0x01010034,
		0x0101016d,
		0x0101016e,
		0x0101016f,
		0x01010170,
		0x01010392,
		0x01010393
	};
	/**
	 * Has eleven elements. 0x7f040133 and 0x7f0402cf at indexes 7 and 10 are also the last two
	 * elements of ATTRS_71, at indexes 11 and 12.
	 */
	public static final int[] ATTRS_17 = {
		0x01010034,
		0x7f040034,
		0x7f040035,
		0x7f040036,
		0x7f040037,
		0x7f040038,
		0x7f040130,
		0x7f040133,
		0x7f0401af,
		0x7f0401f1,
		0x7f0402cf
	};
	/**
	 * Is the largest array, with 121 elements and valid indexes 0 to 120. Indexes 2 to 13 hold the
	 * contiguous values 0x7f040000 to 0x7f04000b, so in that range index k holds 0x7f040000 + (k -
	 * 2). At index 14 the values skip to 0x7f04000f, and the formula stops holding.
	 */
	public static final int[] ATTRS_18 = {
		0x01010057,
		0x010100ae,
		0x7f040000,
		0x7f040001,
		0x7f040002,
		0x7f040003,
		0x7f040004,
		0x7f040005,
		0x7f040006,
		0x7f040007,
		0x7f040008,
		0x7f040009,
		0x7f04000a,
		0x7f04000b,
		0x7f04000f,
		0x7f040011,
		0x7f040012,
		0x7f040013,
		0x7f040014,
		0x7f040015,
		0x7f040016,
		0x7f040017,
		0x7f040018,
		0x7f040019,
		0x7f04001a,
		0x7f04001b,
		0x7f04001c,
		0x7f04001d,
		0x7f04001e,
		0x7f04001f,
		0x7f040020,
		0x7f040021,
		0x7f040024,
		0x7f040026,
		0x7f040027,
		0x7f040028,
		0x7f040029,
		0x7f040033,
		0x7f040054,
		0x7f040065,
		0x7f040066,
		0x7f040067,
		0x7f040068,
		0x7f040069,
		0x7f04006e,
		0x7f04006f,
		0x7f04007e,
		0x7f040083,
		0x7f0400bd,
		0x7f0400be,
		0x7f0400c0,
		0x7f0400c1,
		0x7f0400c2,
		0x7f0400c3,
		0x7f0400c4,
		0x7f0400c5,
		0x7f0400c6,
		0x7f0400c9,
		0x7f0400db,
		0x7f0400f3,
		0x7f0400f8,
		0x7f0400f9,
		0x7f0400fe,
		0x7f040100,
		0x7f040103,
		0x7f040104,
		0x7f040106,
		0x7f040107,
		0x7f040109,
		0x7f040170,
		0x7f04017f,
		0x7f0401f4,
		0x7f0401f5,
		0x7f0401f8,
		0x7f0401f9,
		0x7f0401fa,
		0x7f0401fb,
		0x7f0401fc,
		0x7f0401fd,
		0x7f0401fe,
		0x7f040238,
		0x7f040239,
		0x7f04023a,
		0x7f040245,
		0x7f040247,
		0x7f040259,
		0x7f04025a,
		0x7f04025b,
		0x7f04025c,
		0x7f04026d,
		0x7f040271,
		0x7f040273,
		0x7f040274,
		0x7f040291,
		0x7f040292,
		0x7f0402b1,
		0x7f0402da,
		0x7f0402db,
		0x7f0402dc,
		0x7f0402dd,
		0x7f0402df,
		0x7f0402e0,
		0x7f0402e1,
		0x7f0402e2,
		0x7f0402e6,
		0x7f0402e7,
		0x7f04032d,
		0x7f04032e,
		0x7f04032f,
		0x7f040330,
		0x7f040342,
		0x7f040352,
		0x7f040353,
		0x7f040354,
		0x7f040355,
		0x7f040356,
		0x7f040357,
		0x7f040358,
		0x7f040359,
		0x7f04035a,
		0x7f04035b
	};
	/**
	 * Has six elements: 0x7f04003c, four consecutive values 0x7f040123 to 0x7f040126, then
	 * 0x7f040162. The first value also opens ATTRS_37 and sits at index 1 of ATTRS_76 and at index
	 * 4 of ATTRS_49.
	 */
	public static final int[] ATTRS_19 = {
		0x7f04003c,
		0x7f040123,
		0x7f040124,
		0x7f040125,
		0x7f040126,
		0x7f040162
	};
	/**
	 * Has ten elements and shares 0x7f040110, 0x7f040190, 0x7f040195, 0x7f04019b and 0x7f040218
	 * with ATTRS_55. The two arrays interleave: 0x7f040192 and 0x7f040194 are here but not in
	 * ATTRS_55, while 0x7f040191 and 0x7f040193 are in ATTRS_55 but not here.
	 */
	public static final int[] ATTRS_20 = {
		0x7f040110,
		0x7f040190,
		0x7f040192,
		0x7f040194,
		0x7f040195,
		0x7f040199,
		0x7f04019a,
		0x7f04019b,
		0x7f0401a6,
		0x7f040218
	};
	/**
	 * Has four elements, and 0x7f04004a is skipped between 0x7f040049 and 0x7f04004b. That skipped
	 * value is the sole element of ATTRS_61.
	 */
	public static final int[] ATTRS_21 = {
		0x7f040048,
		0x7f040049,
		0x7f04004b,
		0x7f04004c
	};
	/**
	 * Has one element, so index 0 is the only valid index.
	 */
	public static final int[] ATTRS_22 = {
		0x7f04002d
	};
	/**
	 * Has thirteen elements. Its first two also sit at indexes 3 and 4 of ATTRS_30. After them
	 * come six consecutive values from 0x7f040072 and five consecutive values from 0x7f0400d5.
	 */
	public static final int[] ATTRS_23 = {
		0x0101013f,
		0x01010140,
		0x7f040072,
		0x7f040073,
		0x7f040074,
		0x7f040075,
		0x7f040076,
		0x7f040077,
		0x7f0400d5,
		0x7f0400d6,
		0x7f0400d7,
		0x7f0400d8,
		0x7f0400d9
	};
	/**
	 * Has 34 elements, indexes 0 to 33: five values beginning with 0x0101 at indexes 0 to 4, then
	 * 29 others. 0x7f040160, 0x7f040265 and 0x7f04027c sit at indexes 27, 30 and 31 here, but at
	 * indexes 6, 10 and 11 of ATTRS_37.
	 */
	public static final int[] ATTRS_24 = {
		0x01010034,
		0x010100ab,
		0x0101011f,
		0x0101014f,
		0x010101e5,
		0x7f040080,
		0x7f040081,
		0x7f040082,
		0x7f040085,
		0x7f040086,
		0x7f040087,
		0x7f040089,
		0x7f04008a,
		0x7f04008b,
		0x7f04008c,
		0x7f04008d,
		0x7f04008e,
		0x7f040093,
		0x7f040094,
		0x7f040095,
		0x7f0400b0,
		0x7f0400b1,
		0x7f0400b2,
		0x7f0400b3,
		0x7f0400b4,
		0x7f0400b5,
		0x7f0400b6,
		0x7f040160,
		0x7f040174,
		0x7f040179,
		0x7f040265,
		0x7f04027c,
		0x7f0402e8,
		0x7f0402ec
	};
	/**
	 * Has six elements. 0x7f04008f, 0x7f040090 and 0x7f040091 sit in the gap in ATTRS_24 between
	 * 0x7f04008e and 0x7f040093, and none of them is in ATTRS_24.
	 */
	public static final int[] ATTRS_25 = {
		0x7f04007f,
		0x7f04008f,
		0x7f040090,
		0x7f040091,
		0x7f040281,
		0x7f040283
	};
	/**
	 * Has sixteen elements. Seven consecutive values, 0x7f04011c to 0x7f040122, fill indexes 3 to
	 * 9. 0x7f04031d at index 13 is also index 27 of ATTRS_1.
	 */
	public static final int[] ATTRS_26 = {
		0x7f0400ba,
		0x7f0400bb,
		0x7f0400da,
		0x7f04011c,
		0x7f04011d,
		0x7f04011e,
		0x7f04011f,
		0x7f040120,
		0x7f040121,
		0x7f040122,
		0x7f040268,
		0x7f04026a,
		0x7f04029d,
		0x7f04031d,
		0x7f04031e,
		0x7f04032c
	};
	/**
	 * Holds the two consecutive values 0x7f0401b5 and 0x7f0401b6. They sit just below 0x7f0401b7,
	 * where the long run shared by ATTRS_30 and ATTRS_32 starts.
	 */
	public static final int[] ATTRS_27 = {
		0x7f0401b5,
		0x7f0401b6
	};
	/**
	 * Has three elements. 0x010101a5 also opens ATTRS_44, and 0x0101031f is also index 13 of
	 * ATTRS_32.
	 */
	public static final int[] ATTRS_28 = {
		0x010101a5,
		0x0101031f,
		0x7f04002e
	};
	/**
	 * Has three elements. 0x7f040070 and 0x7f040071 sit just below the run 0x7f040072 to
	 * 0x7f040077 held in ATTRS_23.
	 */
	public static final int[] ATTRS_29 = {
		0x01010107,
		0x7f040070,
		0x7f040071
	};
	/**
	 * Has 60 elements, indexes 0 to 59, and shares the run 0x7f0401b7 to 0x7f0401e8 with ATTRS_32.
	 * Both arrays skip 0x7f0401e0, which ATTRS_34 holds. The shared run starts at index 10 here
	 * but at index 31 in ATTRS_32, so an index taken from one array gives a different value in the
	 * other. This array also holds 0x7f0400cb and ends with 0x7f0401eb, and ATTRS_32 has neither
	 * value.
	 */
	public static final int[] ATTRS_30 = {
		0x010100c4,
		0x0101011f,
		0x01010120,
		0x0101013f,
		0x01010140,
		0x7f040045,
		0x7f040046,
		0x7f04007c,
		0x7f0400cb,
		0x7f0400cc,
		0x7f0401b7,
		0x7f0401b8,
		0x7f0401b9,
		0x7f0401ba,
		0x7f0401bb,
		0x7f0401bc,
		0x7f0401bd,
		0x7f0401be,
		0x7f0401bf,
		0x7f0401c0,
		0x7f0401c1,
		0x7f0401c2,
		0x7f0401c3,
		0x7f0401c4,
		0x7f0401c5,
		0x7f0401c6,
		0x7f0401c7,
		0x7f0401c8,
		0x7f0401c9,
		0x7f0401ca,
		0x7f0401cb,
		0x7f0401cc,
		0x7f0401cd,
		0x7f0401ce,
		0x7f0401cf,
		0x7f0401d0,
		0x7f0401d1,
		0x7f0401d2,
		0x7f0401d3,
		0x7f0401d4,
		0x7f0401d5,
		0x7f0401d6,
		0x7f0401d7,
		0x7f0401d8,
		0x7f0401d9,
		0x7f0401da,
		0x7f0401db,
		0x7f0401dc,
		0x7f0401dd,
		0x7f0401de,
		0x7f0401df,
		0x7f0401e1,
		0x7f0401e2,
		0x7f0401e3,
		0x7f0401e4,
		0x7f0401e5,
		0x7f0401e6,
		0x7f0401e7,
		0x7f0401e8,
		0x7f0401eb
	};
	/**
	 * Has two elements. 0x7f0400cd follows 0x7f0400cc, the last value before the long run in
	 * ATTRS_30 and ATTRS_32, but neither of those arrays contains it.
	 */
	public static final int[] ATTRS_31 = {
		0x7f0400cd,
		0x7f040111
	};
	/**
	 * Has 80 elements, indexes 0 to 79. Indexes 0 to 26 hold values beginning with 0x0101. Index
	 * 31 starts the run 0x7f0401b7 to 0x7f0401df, which ends at index 71. Indexes 72 to 79 hold
	 * 0x7f0401e1 to 0x7f0401e8, so index 71 + k holds 0x7f0401e0 + k for k from 1 to 8.
	 */
	public static final int[] ATTRS_32 = {
		0x010100c4,
		0x010100d0,
		0x010100dc,
		0x010100f4,
		0x010100f5,
		0x010100f7,
		0x010100f8,
		0x010100f9,
		0x010100fa,
		0x0101011f,
		0x01010120,
		0x0101013f,
		0x01010140,
		0x0101031f,
		0x01010320,
		0x01010321,
		0x01010322,
		0x01010323,
		0x01010324,
		0x01010325,
		0x01010326,
		0x01010327,
		0x01010328,
		0x010103b5,
		0x010103b6,
		0x010103fa,
		0x01010440,
		0x7f040045,
		0x7f040046,
		0x7f04007c,
		0x7f0400cc,
		0x7f0401b7,
		0x7f0401b8,
		0x7f0401b9,
		0x7f0401ba,
		0x7f0401bb,
		0x7f0401bc,
		0x7f0401bd,
		0x7f0401be,
		0x7f0401bf,
		0x7f0401c0,
		0x7f0401c1,
		0x7f0401c2,
		0x7f0401c3,
		0x7f0401c4,
		0x7f0401c5,
		0x7f0401c6,
		0x7f0401c7,
		0x7f0401c8,
		0x7f0401c9,
		0x7f0401ca,
		0x7f0401cb,
		0x7f0401cc,
		0x7f0401cd,
		0x7f0401ce,
		0x7f0401cf,
		0x7f0401d0,
		0x7f0401d1,
		0x7f0401d2,
		0x7f0401d3,
		0x7f0401d4,
		0x7f0401d5,
		0x7f0401d6,
		0x7f0401d7,
		0x7f0401d8,
		0x7f0401d9,
		0x7f0401da,
		0x7f0401db,
		0x7f0401dc,
		0x7f0401dd,
		0x7f0401de,
		0x7f0401df,
		0x7f0401e1,
		0x7f0401e2,
		0x7f0401e3,
		0x7f0401e4,
		0x7f0401e5,
		0x7f0401e6,
		0x7f0401e7,
		0x7f0401e8
	};
	/**
	 * Has two elements. 0x7f04029c comes right after the four values of ATTRS_12, and ATTRS_26
	 * holds the next value, 0x7f04029d.
	 */
	public static final int[] ATTRS_33 = {
		0x7f04019d,
		0x7f04029c
	};
	/**
	 * Has seven elements. It holds 0x7f0401e0, the value skipped in ATTRS_30 and ATTRS_32, and
	 * 0x7f0401e9 and 0x7f0401ea, which fall between ATTRS_30's 0x7f0401e8 and 0x7f0401eb.
	 */
	public static final int[] ATTRS_34 = {
		0x010100b3,
		0x7f0401b2,
		0x7f0401b3,
		0x7f0401b4,
		0x7f0401e0,
		0x7f0401e9,
		0x7f0401ea
	};
	/**
	 * Its two elements equal ATTRS_51[0] and ATTRS_51[1] in the same order, but the two are
	 * separate arrays.
	 */
	public static final int[] ATTRS_35 = {
		0x7f040057,
		0x7f040058
	};
	/**
	 * Has eight elements spread across the range. Only the first two, 0x7f040031 and 0x7f040032,
	 * are consecutive.
	 */
	public static final int[] ATTRS_36 = {
		0x7f040031,
		0x7f040032,
		0x7f040041,
		0x7f0400bc,
		0x7f040101,
		0x7f04013f,
		0x7f040290,
		0x7f0402f2
	};
	/**
	 * Has thirteen elements and begins with 0x7f04003c and 0x7f04003d. The same pair sits at
	 * indexes 4 and 5 of ATTRS_49 and at indexes 1 and 2 of ATTRS_76.
	 */
	public static final int[] ATTRS_37 = {
		0x7f04003c,
		0x7f04003d,
		0x7f040051,
		0x7f040110,
		0x7f040127,
		0x7f040128,
		0x7f040160,
		0x7f040172,
		0x7f040215,
		0x7f040253,
		0x7f040265,
		0x7f04027c,
		0x7f040340
	};
	/**
	 * Has one element, 0x7f040047. It lies between 0x7f040046 at index 6 of ATTRS_30 and
	 * 0x7f040048, the first element of ATTRS_21.
	 */
	public static final int[] ATTRS_38 = {
		0x7f040047
	};
	/**
	 * Has two elements, indexes 0 and 1.
	 */
	public static final int[] ATTRS_39 = {
		0x7f040197,
		0x7f0401f2
	};
	/**
	 * Holds six consecutive values, so element k is 0x7f040134 + k for k from 0 to 5. The sequence
	 * goes on in ATTRS_41 with 0x7f04013a to 0x7f04013c at indexes 6 to 8, and 0x7f04013d is index
	 * 2 of ATTRS_42.
	 */
	public static final int[] ATTRS_40 = {
		0x7f040134,
		0x7f040135,
		0x7f040136,
		0x7f040137,
		0x7f040138,
		0x7f040139
	};
	/**
	 * Has ten elements: five beginning with 0x0101 at indexes 0 to 4, then five others. 0x7f040132
	 * at index 5 sits just below the 0x7f040133 held by ATTRS_17.
	 */
	public static final int[] ATTRS_41 = {
		0x01010532,
		0x01010533,
		0x0101053f,
		0x0101056f,
		0x01010570,
		0x7f040132,
		0x7f04013a,
		0x7f04013b,
		0x7f04013c,
		0x7f040338
	};
	/**
	 * Has three elements. Its last, 0x7f04013d, continues the run that ATTRS_40 and ATTRS_41
	 * build.
	 */
	public static final int[] ATTRS_42 = {
		0x01010109,
		0x01010200,
		0x7f04013d
	};
	/**
	 * Has twelve elements, all beginning with 0x0101. The last four, 0x01010510 to 0x01010513, are
	 * consecutive, and the second element of ATTRS_44 follows them.
	 */
	public static final int[] ATTRS_43 = {
		0x0101019d,
		0x0101019e,
		0x010101a1,
		0x010101a2,
		0x010101a3,
		0x010101a4,
		0x01010201,
		0x0101020b,
		0x01010510,
		0x01010511,
		0x01010512,
		0x01010513
	};
	/**
	 * Has two elements. The first also opens ATTRS_28.
	 */
	public static final int[] ATTRS_44 = {
		0x010101a5,
		0x01010514
	};
	/**
	 * Has one element, 0x010100c4. It is also the first element of ATTRS_30, ATTRS_32 and
	 * ATTRS_59, and index 1 of ATTRS_46.
	 */
	public static final int[] ATTRS_45 = {
		0x010100c4
	};
	/**
	 * Has nine elements, and indexes 2 to 4 hold the consecutive values 0x01010126 to 0x01010128.
	 */
	public static final int[] ATTRS_46 = {
		0x010100af,
		0x010100c4,
		0x01010126,
		0x01010127,
		0x01010128,
		0x7f0400fd,
		0x7f0400ff,
		0x7f040217,
		0x7f04027b
	};
	/**
	 * Has four elements and begins with the sole value of ATTRS_2. 0x010100f4 and 0x010100f5 also
	 * sit at indexes 3 and 4 of ATTRS_32.
	 */
	public static final int[] ATTRS_47 = {
		0x010100b3,
		0x010100f4,
		0x010100f5,
		0x01010181
	};
	/**
	 * Holds the two consecutive values 0x010102ac and 0x010102ad.
	 */
	public static final int[] ATTRS_48 = {
		0x010102ac,
		0x010102ad
	};
	/**
	 * Has sixteen elements. Indexes 14 and 15 equal ATTRS_50 in order. 0x7f04017a and 0x7f04017b
	 * at indexes 11 and 12 are also in ATTRS_53.
	 */
	public static final int[] ATTRS_49 = {
		0x010101b7,
		0x010101b8,
		0x010101b9,
		0x010101ba,
		0x7f04003c,
		0x7f04003d,
		0x7f0400dd,
		0x7f040173,
		0x7f040175,
		0x7f040176,
		0x7f040177,
		0x7f04017a,
		0x7f04017b,
		0x7f040265,
		0x7f0402a1,
		0x7f0402a2
	};
	/**
	 * For k of 0 or 1, ATTRS_50[k] equals ATTRS_49[k + 14]. The two are still separate arrays.
	 */
	public static final int[] ATTRS_50 = {
		0x7f0402a1,
		0x7f0402a2
	};
	/**
	 * Has 32 elements. Index 17 holds 0x7f0402cb, the value ATTRS_70 skips. Indexes 18 to 27 hold
	 * the ten consecutive values 0x7f0402d0 to 0x7f0402d9. 0x7f04028d at index 16 also opens
	 * ATTRS_63.
	 */
	public static final int[] ATTRS_51 = {
		0x7f040057,
		0x7f040058,
		0x7f040088,
		0x7f040092,
		0x7f040096,
		0x7f0400bd,
		0x7f0400be,
		0x7f0400c5,
		0x7f0400c6,
		0x7f0400c8,
		0x7f040109,
		0x7f040131,
		0x7f040210,
		0x7f040211,
		0x7f04021e,
		0x7f040269,
		0x7f04028d,
		0x7f0402cb,
		0x7f0402d0,
		0x7f0402d1,
		0x7f0402d2,
		0x7f0402d3,
		0x7f0402d4,
		0x7f0402d5,
		0x7f0402d6,
		0x7f0402d7,
		0x7f0402d8,
		0x7f0402d9,
		0x7f0402de,
		0x7f0402e3,
		0x7f0402e4,
		0x7f0402ea
	};
	/**
	 * Has six elements and ends with 0x010101de, 0x010101df and 0x010101e0. ATTRS_53 has the first
	 * two of these but not 0x010101e0.
	 */
	public static final int[] ATTRS_52 = {
		0x0101000e,
		0x010100d0,
		0x01010194,
		0x010101de,
		0x010101df,
		0x010101e0
	};
	/**
	 * Has 23 elements: thirteen beginning with 0x0101 at indexes 0 to 12, then ten others at
	 * indexes 13 to 22. Indexes 7 to 11 hold the consecutive values 0x010101e1 to 0x010101e5.
	 */
	public static final int[] ATTRS_53 = {
		0x01010002,
		0x0101000e,
		0x010100d0,
		0x01010106,
		0x01010194,
		0x010101de,
		0x010101df,
		0x010101e1,
		0x010101e2,
		0x010101e3,
		0x010101e4,
		0x010101e5,
		0x0101026f,
		0x7f040010,
		0x7f040022,
		0x7f040023,
		0x7f04002f,
		0x7f0400ce,
		0x7f04017a,
		0x7f04017b,
		0x7f04022f,
		0x7f04027a,
		0x7f040331
	};
	/**
	 * Has nine elements, and indexes 1 to 6 hold the consecutive values 0x0101012c to 0x01010131.
	 */
	public static final int[] ATTRS_54 = {
		0x010100ae,
		0x0101012c,
		0x0101012d,
		0x0101012e,
		0x0101012f,
		0x01010130,
		0x01010131,
		0x7f040252,
		0x7f0402a3
	};
	/**
	 * Has twelve elements. Of the values from 0x7f040190 to 0x7f04019b it holds 0x7f040190,
	 * 0x7f040191, 0x7f040193, 0x7f040195, 0x7f040198 and 0x7f04019b, a different selection from
	 * the one ATTRS_20 holds in the same range.
	 */
	public static final int[] ATTRS_55 = {
		0x010100d4,
		0x010100dd,
		0x0101011f,
		0x7f040110,
		0x7f040158,
		0x7f040190,
		0x7f040191,
		0x7f040193,
		0x7f040195,
		0x7f040198,
		0x7f04019b,
		0x7f040218
	};
	/**
	 * Has three elements. 0x01010176 also sits at index 1 of ATTRS_65.
	 */
	public static final int[] ATTRS_56 = {
		0x01010176,
		0x010102c9,
		0x7f040233
	};
	/**
	 * Has one element, 0x7f040297, just below the first element of ATTRS_12.
	 */
	public static final int[] ATTRS_57 = {
		0x7f040297
	};
	/**
	 * Holds 0x7f040234 and 0x7f040237. The values between them, 0x7f040235 and 0x7f040236, sit in
	 * ATTRS_75 instead.
	 */
	public static final int[] ATTRS_58 = {
		0x7f040234,
		0x7f040237
	};
	/**
	 * Has eleven elements, and indexes 2 to 6 hold the consecutive values 0x7f040129 to
	 * 0x7f04012d.
	 */
	public static final int[] ATTRS_59 = {
		0x010100c4,
		0x010100f1,
		0x7f040129,
		0x7f04012a,
		0x7f04012b,
		0x7f04012c,
		0x7f04012d,
		0x7f0401b1,
		0x7f040261,
		0x7f04028f,
		0x7f040296
	};
	/**
	 * Has one element, so index 0 is the only valid index.
	 */
	public static final int[] ATTRS_60 = {
		0x7f040185
	};
	/**
	 * Holds only 0x7f04004a, the value skipped inside ATTRS_21.
	 */
	public static final int[] ATTRS_61 = {
		0x7f04004a
	};
	/**
	 * Has seventeen elements. 0x7f0400b0 at index 4 is also index 20 of ATTRS_24.
	 */
	public static final int[] ATTRS_62 = {
		0x010100da,
		0x0101011f,
		0x01010220,
		0x01010264,
		0x7f0400b0,
		0x7f0400ca,
		0x7f0400e9,
		0x7f040157,
		0x7f04017c,
		0x7f0401b0,
		0x7f040257,
		0x7f040258,
		0x7f04026b,
		0x7f04026c,
		0x7f0402a4,
		0x7f0402a9,
		0x7f040343
	};
	/**
	 * Holds the two consecutive values 0x7f04028d and 0x7f04028e. The first is also index 16 of
	 * ATTRS_51.
	 */
	public static final int[] ATTRS_63 = {
		0x7f04028d,
		0x7f04028e
	};
	/**
	 * Has three elements, and the first two also appear in ATTRS_55.
	 */
	public static final int[] ATTRS_64 = {
		0x0101011f,
		0x7f040110,
		0x7f040212
	};
	/**
	 * Has five elements. Its last, 0x7f040246, is also index 22 of ATTRS_1 and appears in
	 * ATTRS_74.
	 */
	public static final int[] ATTRS_65 = {
		0x010100b2,
		0x01010176,
		0x0101017b,
		0x01010262,
		0x7f040246
	};
	/**
	 * Holds the same six values as ATTRS_8 but is a distinct array. Keeping the two equal takes an
	 * edit to each, and both must stay ascending.
	 */
	public static final int[] ATTRS_66 = {
		0x0101011c,
		0x01010194,
		0x01010195,
		0x01010196,
		0x0101030c,
		0x0101030d
	};
	/**
	 * Holds only 0x01010199, the second element of ATTRS_9 and the first of ATTRS_10.
	 */
	public static final int[] ATTRS_67 = {
		0x01010199
	};
	/**
	 * Has fourteen elements and ends with three consecutive values, 0x7f040335 to 0x7f040337.
	 * 0x7f040338, the next value, is the last element of ATTRS_41.
	 */
	public static final int[] ATTRS_68 = {
		0x01010124,
		0x01010125,
		0x01010142,
		0x7f04027e,
		0x7f040293,
		0x7f0402ad,
		0x7f0402ae,
		0x7f0402b2,
		0x7f0402f6,
		0x7f0402f7,
		0x7f0402f8,
		0x7f040335,
		0x7f040336,
		0x7f040337
	};
	/**
	 * Has three elements. 0x01010002 also opens ATTRS_53, and 0x010100f2 also opens ATTRS_7.
	 */
	public static final int[] ATTRS_69 = {
		0x01010002,
		0x010100f2,
		0x0101014f
	};
	/**
	 * Has 25 elements. Indexes 0 to 21 hold the contiguous values 0x7f0402b5 to 0x7f0402ca, so
	 * index k holds 0x7f0402b5 + k; index 21 holds 0x7f0402ca. The array then skips 0x7f0402cb,
	 * found in ATTRS_51, so index 22 holds 0x7f0402cc. It also omits 0x7f0402cf, which ATTRS_17
	 * and ATTRS_71 hold.
	 */
	public static final int[] ATTRS_70 = {
		0x7f0402b5,
		0x7f0402b6,
		0x7f0402b7,
		0x7f0402b8,
		0x7f0402b9,
		0x7f0402ba,
		0x7f0402bb,
		0x7f0402bc,
		0x7f0402bd,
		0x7f0402be,
		0x7f0402bf,
		0x7f0402c0,
		0x7f0402c1,
		0x7f0402c2,
		0x7f0402c3,
		0x7f0402c4,
		0x7f0402c5,
		0x7f0402c6,
		0x7f0402c7,
		0x7f0402c8,
		0x7f0402c9,
		0x7f0402ca,
		0x7f0402cc,
		0x7f0402cd,
		0x7f0402ce
	};
	/**
	 * Has thirteen elements. The first six skip 0x01010099 between 0x01010098 and 0x0101009a, and
	 * 0x0101009a also opens ATTRS_72.
	 */
	public static final int[] ATTRS_71 = {
		0x01010095,
		0x01010096,
		0x01010097,
		0x01010098,
		0x0101009a,
		0x0101009b,
		0x01010161,
		0x01010162,
		0x01010163,
		0x01010164,
		0x010103ac,
		0x7f040133,
		0x7f0402cf
	};
	/**
	 * Has 28 elements. Indexes 2 to 10 hold the nine consecutive values 0x7f04005c to 0x7f040064.
	 * Indexes 23 to 27 hold the five consecutive values 0x7f04023b to 0x7f04023f.
	 */
	public static final int[] ATTRS_72 = {
		0x0101009a,
		0x01010150,
		0x7f04005c,
		0x7f04005d,
		0x7f04005e,
		0x7f04005f,
		0x7f040060,
		0x7f040061,
		0x7f040062,
		0x7f040063,
		0x7f040064,
		0x7f0400df,
		0x7f0400e0,
		0x7f0400e1,
		0x7f0400e2,
		0x7f040118,
		0x7f040119,
		0x7f04015d,
		0x7f04015e,
		0x7f04015f,
		0x7f04016d,
		0x7f04016e,
		0x7f04016f,
		0x7f04023b,
		0x7f04023c,
		0x7f04023d,
		0x7f04023e,
		0x7f04023f
	};
	/**
	 * Has three elements, and the last two, 0x7f040114 and 0x7f040115, are consecutive.
	 */
	public static final int[] ATTRS_73 = {
		0x01010034,
		0x7f040114,
		0x7f040115
	};
	/**
	 * Has 29 elements, the same length as ATTRS_1, and shares several values with it, but the two
	 * are not equal element by element. 0x7f0400cf is index 5 here and index 3 in ATTRS_1, so
	 * equal lengths say nothing about matching content. Indexes 21 to 26 hold the consecutive
	 * values 0x7f040320 to 0x7f040325.
	 */
	public static final int[] ATTRS_74 = {
		0x010100af,
		0x01010140,
		0x7f04006a,
		0x7f0400b8,
		0x7f0400b9,
		0x7f0400cf,
		0x7f0400d0,
		0x7f0400d1,
		0x7f0400d2,
		0x7f0400d3,
		0x7f0400d4,
		0x7f0401ff,
		0x7f040200,
		0x7f040213,
		0x7f04021b,
		0x7f04021c,
		0x7f040246,
		0x7f0402a5,
		0x7f0402a6,
		0x7f0402a7,
		0x7f04031d,
		0x7f040320,
		0x7f040321,
		0x7f040322,
		0x7f040323,
		0x7f040324,
		0x7f040325,
		0x7f040327,
		0x7f040328
	};
	/**
	 * Has five elements. 0x01010000 at index 0 is the smallest element in any array of this class.
	 */
	public static final int[] ATTRS_75 = {
		0x01010000,
		0x010100da,
		0x7f040235,
		0x7f040236,
		0x7f0402f1
	};
	/**
	 * Has three elements. 0x010100d4 also opens ATTRS_11 and ATTRS_55, and the last two equal the
	 * first two of ATTRS_37.
	 */
	public static final int[] ATTRS_76 = {
		0x010100d4,
		0x7f04003c,
		0x7f04003d
	};
	/**
	 * Is the last array and has three elements. 0x010100f2 and 0x010100f3 at indexes 1 and 2 are
	 * consecutive.
	 */
	public static final int[] ATTRS_77 = {
		0x010100d0,
		0x010100f2,
		0x010100f3
	};

	/**
	 * This is the only constructor and it is private, so no code outside the class can create an
	 * instance. The class is final, so it cannot be subclassed, and with only static members an
	 * instance would hold nothing.
	 */
	private ResourceIds15() {
	}
}
