/*
 * Runs a state machine inside the constructor. An int state picks one case of a switch, each case
 * does its work and then sets the next state, and the outer loop repeats until a return statement
 * ends it. The cases print a timestamp, a double and a float to the stream from
 * DialogAccessHelper.getOutStream(), and they set static seed fields. The next state comes from
 * hashing a label, from XOR arithmetic on helper values, or from parseIntOrZero. Inside each case,
 * a step counter is XORed with a fixed mask on every pass, and the resulting value selects the
 * next branch. The state left behind by one case decides which case runs next. The three static
 * helpers return a fallback result when a gating flag or threshold rules the work out.
 */
package predictor.calendar.vip;

import androidx.core.app.AlmanacGate;
import androidx.core.app._u73fu6e1u5ab;
import androidx.core.app._u73fu73au6e8;

import app.almanac.AlmanacUtils;

import predictor.calendar.HelperUtils;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogAccessHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.logo.ViewHelper;

/**
 * Loading this class runs NativeLoader.load(263) from the static initializer. That call therefore
 * finishes, once for each class loader, before the constructor, the static helpers or any native
 * method can run.
 */
public class CalendarDispatcher {

    static { NativeLoader.load(263); }

    private static final short[] encodedShorts = {2102, 2085, 2085, 2082, 2082, 2131, 2131, 1717, 1702, 1702, 1711, 1711, 1744, 1744, 3161, 3100, 3100, 3100, 3100, 3100, 3100, 3100, 3100, 2404, 2423, 2423, 2431, 2431, 2305, 2305, 2520, 2507, 2507, 2499, 2499, 2493, 2493, 1465, 1502, 1502, 1502, 1502, 1502, 1502, 724, 711, 711, 719, 719, 689, 689, 1759, 1740, 1740, 1732, 1732, 1722, 1722, 956, 985, 985, 985, 985, 985, 985, 985, 985, 2408, 2319, 2319, 2319, 2319, 2319, 2319, 2159, 2056, 2056, 2056, 2056, 2056, 2056, 2579, 2678, 2678, 2678, 2678, 2678, 2678, 2678, 2678, 484, 500, 499, 503, 503, 503, 503, 503, 503, 625, 564, 564, 564, 564, 564, 564, 564, 564, 2716, 2809, 2809, 2700, 2813, 2694, 2700, 2809, 2809, 2929, 2868, 2868, 2870, 2865, 2871, 2918, 2868, 2914, 2344, 2413, 2413, 2414, 2414, 2414, 2414, 2414, 2414, 373, 304, 304, 309, 309, 309, 309, 309, 309, 3002, 2985, 2985, 2990, 3036, 3036, 3037, 1572, 1591, 1591, 1599, 1599, 1601, 1601, 895, 877, 874, 876, 876, 876, 876, 876, 876, 2294, 2227, 2227, 2227, 2227, 2227, 2227, 2227, 2227};

    /**
     * Each native method takes no arguments and returns a String, and its body lives outside Java.
     * The JVM links a native method when it is first called. The static initializer always runs
     * before that first call can happen.
     */
    public static native String _̍();

    public static native String _̎();

    public static native String _̐();

    public static native String _̒();

    public static native String _̓();

    public static native String _̔();

    public static native String _̕();

    public static native String _̖();

    public static native String _̗();

    public static native String _̘();

    public static native String _̙();

    public static native String _̚();

    public static native String _̜();

    public static native String _̝();

    public static native String _̞();

    public static native String _̟();

    public static native String _̠();

    public static native String _̡();

    public static native String _̢();

    public static native String _̩();

    public static native String _̪();

    public static native String _̫();

    // State machine: each state runs its step and derives the next state key from a label.
    public CalendarDispatcher() {
        // This local is written only by state 1747838 and read only by state 1753482. It lives
        // outside the loop so that the value survives a pass through dispatch. If state 1753482
        // runs first, it prints 0.
        long timestamp = 0L;
        // The starting state is the hash of DialogHelper.getLabelC(). If that hash equals none of
        // the case values, the default case runs. The default case leaves state unchanged.
        int state = predictor.calendar.vip.DialogUtils2.hashOf(DialogHelper.getLabelC());
        // The only return statement is in state 56545. An exception from any helper is the other
        // way out of this loop. Every other path ends in continue dispatch after state has been
        // reassigned.
        dispatch: while (true) {
            String label;
            // A case leaves this block with break resolved after it has set label. Execution then
            // falls to the line after the block, where the label is hashed into the next state. A
            // case that breaks route skips label entirely and goes to the flag section instead.
            resolved: {
                // Breaking route happens in state 1753516, and in state 1753604 when count is
                // negative. Both lead to the getVersionCode check below the switch. That check
                // picks the next state from the unit text or from NativeLoader.currentKey().
                route: switch (state) {
                    // State 56474 picks a key. When TabViewUtil.getPageCount() is non-negative,
                    // the key is DialogUtils2.nextLabel() from the imported ui package, called
                    // after getVersionCode(). Otherwise the key is DialogHelper.getLabelC(). The
                    // key is then hashed with AlmanacGate into the next state.
                    case 56474:
                        {
                            int pageCount = TabViewUtil.getPageCount();
                            int step = 1740;
                            pageLoop: while (true) {
                                // The expression ~a & m | a & ~m is a ^ m written out in full.
                                // Here 1740 is 0x6cc, and 0x6cc ^ 0x6dd is 0x11, so the first pass
                                // lands on case 17. Every step counter in this constructor is
                                // advanced the same way, either in this long form or with ^=.
                                step = ~step & 0x6dd | step & ~0x6dd;
                                pageExit: {
                                    String key;
                                    pageSwitch: switch (step) {
                                        case 17:
                                            {
                                                // 48767 is 0xbe7f, and XOR with 0xbe90 gives 0xef.
                                                // So the first inner pass goes to case 239, which
                                                // tests pageCount.
                                                int step2 = 48767;
                                                while (true) {
                                                    step2 ^= 0xbe90;
                                                    switch (step2) {
                                                        case 14:
                                                            break;
                                                        case 45:
                                                            break pageExit;
                                                        case 76:
                                                            {
                                                                int step3 = 48891;
                                                                while (true) {
                                                                    step3 ^= 0xbf0c;
                                                                    switch (step3) {
                                                                        case 22:
                                                                            step = 1833;
                                                                            continue pageLoop;
                                                                        case 503:
                                                                            step3 = 48922;
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 239:
                                                            // A non-negative pageCount sets step2 to 48860.
                                                            // 48860 ^ 0xbe90 = 76, and case 76 walks 503 and
                                                            // then 22. That sets step to 1833, and 1833 ^ 0x6dd
                                                            // = 500 selects the nextLabel branch.
                                                            if (pageCount >= 0) {
                                                                step2 = 48860;
                                                                continue;
                                                            }
                                                            break;
                                                        default:
                                                            continue;
                                                    }
                                                    // A negative pageCount breaks out of the inner
                                                    // switch to here. 48829 ^ 0xbe90 = 45, and case 45
                                                    // leaves pageExit. The code below the labelled block
                                                    // then sets step to 1802, which XORs to 471.
                                                    step2 = 48829;
                                                }
                                            }
                                        case 54:
                                            break pageExit;
                                        // This case is reached only after a negative page count.
                                        // The key is set before the inner loop, and that loop only
                                        // decides when to leave pageSwitch.
                                        case 471:
                                            {
                                                key = DialogHelper.getLabelC();
                                                int step2 = 51712;
                                                pageLabelLoop: while (true) {
                                                    // 51712 ^ 0xca11 = 17. Case 17 runs step3 through 19
                                                    // and then 114, which sets step2 to 51743. 51743 ^
                                                    // 0xca11 = 14, and case 14 breaks out of pageSwitch
                                                    // with key set.
                                                    step2 = ~step2 & 0xca11 | step2 & ~0xca11;
                                                    switch (step2) {
                                                        case 14:
                                                            break pageSwitch;
                                                        case 17:
                                                            {
                                                                int step3 = 1509549;
                                                                while (true) {
                                                                    step3 ^= 0x1708be;
                                                                    switch (step3) {
                                                                        case 19:
                                                                            step3 = 1509580;
                                                                            continue;
                                                                        case 114:
                                                                            step2 = 51743;
                                                                            continue pageLabelLoop;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        default:
                                                            {
                                                                int step3 = 1509425;
                                                                while (true) {
                                                                    step3 ^= 0x170842;
                                                                    switch (step3) {
                                                                        case 18:
                                                                            continue pageLabelLoop;
                                                                        case 115:
                                                                            step3 = 1509456;
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                    }
                                                }
                                            }
                                        // The getVersionCode() result is discarded, but the call
                                        // still runs before nextLabel(). The plain break leaves
                                        // pageSwitch with key assigned, just as the 471 path does.
                                        case 500:
                                            {
                                                TabViewHelper.getVersionCode();
                                                key = DialogUtils2.nextLabel();
                                                break;
                                            }
                                        // This branch never assigns key. It XORs step2 to 17, then
                                        // sets it to 48674, which XORs to 47483, and re-enters
                                        // pageLoop. That applies the mask to step again.
                                        default:
                                            {
                                                int step2 = 1864;
                                                while (true) {
                                                    step2 ^= 0x759;
                                                    switch (step2) {
                                                        case 17:
                                                            step2 = 48674;
                                                            continue;
                                                        case 47483:
                                                            continue pageLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                    // Unlike every other state, this key is mapped through
                                    // AlmanacGate rather than DialogUtils2.toKey.
                                    state = AlmanacGate.hashOf(key);
                                    // After the state is set, 1864 ^ 0x759 = 17. Case 17 walks
                                    // step3 through 497 and 1711, which sets step2 to 48674. 48674
                                    // ^ 0x759 = 47483, which continues dispatch with the new
                                    // state.
                                    int step2 = 1864;
                                    pageNextLoop: while (true) {
                                        step2 = ~step2 & 0x759 | step2 & ~0x759;
                                        switch (step2) {
                                            case 17:
                                                {
                                                    int step3 = 49914;
                                                    while (true) {
                                                        step3 ^= 0xc30b;
                                                        switch (step3) {
                                                            case 497:
                                                                step3 = 50596;
                                                                continue;
                                                            case 1711:
                                                                step2 = 48674;
                                                                continue pageNextLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            case 47483:
                                                continue dispatch;
                                            default:
                                                {
                                                    int step3 = 49790;
                                                    while (true) {
                                                        step3 ^= 0xc28f;
                                                        switch (step3) {
                                                            case 18:
                                                                continue pageNextLoop;
                                                            case 241:
                                                                step3 = 49821;
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                                // Reached only by break pageExit. 49666 ^ 0xc213 = 17, which
                                // becomes 49697, and 49697 ^ 0xc213 = 50. That sets step to 1802,
                                // so the next pass of pageLoop computes 1802 ^ 0x6dd = 471.
                                int step2 = 49666;
                                while (true) {
                                    step2 ^= 0xc213;
                                    switch (step2) {
                                        case 17:
                                            step2 = 49697;
                                            continue;
                                        case 50:
                                            step = 1802;
                                            continue pageLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // State 56545 always prints a float if ViewHelper.remaining() is not positive.
                    // If fallbackCount() is also not positive, it first prints a double. Then it
                    // returns from the constructor.
                    case 56545:
                        {
                            // fallbackCount() returns 0 whenever vip.ViewHelper.getFlagValue() is
                            // positive. In that case the double branch below is skipped.
                            int fallback = fallbackCount();
                            int step = 53510;
                            valueLoop: while (true) {
                                // 53510 is 0xd106, and XOR with 0xd117 gives 0x11. So the first
                                // pass selects case 17, which tests fallback.
                                step = ~step & 0xd117 | step & ~0xd117;
                                valueSwitch: switch (step) {
                                    case 17:
                                        {
                                            int step2 = 1513393;
                                            while (true) {
                                                step2 ^= 0x1717c2;
                                                switch (step2) {
                                                    case 18:
                                                        break;
                                                    case 45:
                                                        break valueSwitch;
                                                    case 115:
                                                        // When fallback is 0 or less, step2 becomes 1513486.
                                                        // That XORs to 4044, case 4044 walks step3 to 745,
                                                        // and step is set to 53603. 53603 ^ 0xd117 = 116,
                                                        // the double-printing case.
                                                        if (fallback <= 0) {
                                                            step2 = 1513486;
                                                            continue;
                                                        }
                                                        break;
                                                    case 4044:
                                                        {
                                                            int step3 = 1513517;
                                                            while (true) {
                                                                step3 ^= 0x17183e;
                                                                switch (step3) {
                                                                    case 19:
                                                                        step3 = 1514199;
                                                                        continue;
                                                                    case 745:
                                                                        step = 53603;
                                                                        continue valueLoop;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                // A positive fallback breaks the inner switch and
                                                // lands here. 1513455 ^ 0x1717c2 = 45, and case 45
                                                // leaves valueSwitch. The code after the switch then
                                                // selects case 83 directly, so no double is printed.
                                                step2 = 1513455;
                                            }
                                        }
                                    case 50:
                                        break;
                                    // This case has no break, so after printChecked it falls
                                    // straight into case 83. The float check therefore always runs
                                    // after the double has been written.
                                    case 116:
                                        {
                                            // toStringOrNull returns null unless getFlagValue() is
                                            // negative. parseDouble then receives null, and its
                                            // result is passed to printChecked together with the
                                            // output stream.
                                            Double amount = predictor.calendar.ui.DecryptUtils.parseDouble(toStringOrNull(AlmanacUtils.getRawValue()));
                                            DialogHelper.printChecked(DialogAccessHelper.getOutStream(), amount);
                                        }
                                    // Both routes into this case, the fall-through from 116 and
                                    // the jump from the code after the switch, end at the return
                                    // below. This makes 56545 the state that finishes the
                                    // constructor.
                                    case 83:
                                        {
                                            int remaining = ViewHelper.remaining();
                                            int step3 = 1514416;
                                            while (true) {
                                                // 1514416 ^ 0x171bc1 = 113, the remaining test. If
                                                // remaining is positive, the break sets step3 to
                                                // 1514478, which XORs to 47 and returns at once. If
                                                // remaining is 0 or less, the value 1515160 XORs to
                                                // 1369 and prints the float first.
                                                step3 ^= 0x171bc1;
                                                switch (step3) {
                                                    case 14:
                                                        break;
                                                    case 1369:
                                                        {
                                                            // The text from currentValue() goes through
                                                            // StringDecoderUtils.decodeLabel before
                                                            // parseFloatValue. The case has no break, so
                                                            // execution falls into case 47 and returns right
                                                            // after printFloat.
                                                            float parsed = ViewUtils.parseFloatValue(StringDecoderUtils.decodeLabel(ViewUtils.currentValue()));
                                                            predictor.calendar.ui.DecryptUtils.printFloat(DialogAccessHelper.getOutStream(), parsed);
                                                        }
                                                    case 47:
                                                        // This is the constructor's only return statement,
                                                        // and it is reached only from state 56545.
                                                        return;
                                                    case 113:
                                                        if (remaining <= 0) {
                                                            step3 = 1515160;
                                                            continue;
                                                        }
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                step3 = 1514478;
                                            }
                                        }
                                    // The shown paths never reach this branch. It XORs step2 to
                                    // 115, then to 18, and re-enters valueLoop, which applies the
                                    // mask to step again.
                                    default:
                                        {
                                            int step2 = 1513269;
                                            while (true) {
                                                step2 ^= 0x171746;
                                                switch (step2) {
                                                    case 18:
                                                        continue valueLoop;
                                                    case 115:
                                                        step2 = 1513300;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // 1514292 ^ 0x171b45 = 113, which becomes 1514323. 1514323 ^
                                // 0x171b45 = 22, which sets step to 53572. 53572 ^ 0xd117 = 83.
                                int step2 = 1514292;
                                while (true) {
                                    step2 ^= 0x171b45;
                                    switch (step2) {
                                        case 22:
                                            step = 53572;
                                            continue valueLoop;
                                        case 113:
                                            step2 = 1514323;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // State 1747838 stores a converted timestamp and takes label from
                    // FeatureGates.getLabelC(). It then leaves through break resolved, so label is
                    // hashed into the next state.
                    case 1747838:
                        {
                            // The long from ViewHelper.rawTime() (the imported ui.logo class) goes
                            // through NativeLoader.toLong and then StringDecoder.convertStamp. The
                            // timestamp kept here is printed later by state 1753482.
                            timestamp = StringDecoder.convertStamp(NativeLoader.toLong(ViewHelper.rawTime()));
                            label = FeatureGates.getLabelC();
                            int step = 51588;
                            stampLoop: while (true) {
                                // 51588 ^ 0xc995 = 17. Case 17 walks step2 through 17 and 114,
                                // which sets step to 51619. 51619 ^ 0xc995 = 54, and case 54
                                // breaks resolved.
                                step = ~step & 0xc995 | step & ~0xc995;
                                switch (step) {
                                    case 17:
                                        {
                                            int step2 = 1508650;
                                            while (true) {
                                                step2 ^= 0x17053b;
                                                switch (step2) {
                                                    case 17:
                                                        step2 = 1508681;
                                                        continue;
                                                    case 114:
                                                        step = 51619;
                                                        continue stampLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 54:
                                        break resolved;
                                    default:
                                        {
                                            int step2 = 1508526;
                                            while (true) {
                                                step2 ^= 0x1704bf;
                                                switch (step2) {
                                                    case 17:
                                                        step2 = 1508557;
                                                        continue;
                                                    case 114:
                                                        continue stampLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    // State 1753482 prints the stored timestamp, then chooses a key from the sign
                    // of seedRatio and hashes it with vip.DialogUtils2. A positive ratio selects
                    // the unit text. A ratio of 0 or less sets NativeStringUtil.seedValue to 68
                    // and selects ViewUtils.defaultLabel().
                    case 1753482:
                        {
                            // If no earlier pass ran state 1747838, timestamp still holds its
                            // initial 0, and 0 is what gets printed.
                            predictor.calendar.ui.DecryptUtils.printLong(DialogAccessHelper.getOutStream(), timestamp);
                            // seed() is called twice. In Java, a remainder takes the sign of the
                            // dividend, so seed() % -4918 has the seed's sign and a magnitude
                            // below 4918. For example, with seed 10000 the remainder is 164, and
                            // 10000 / 164 = 60. A seed that is a multiple of 4918 makes the
                            // divisor zero, and the division throws ArithmeticException.
                            int seedRatio = predictor.calendar.DecodeHelper.seed()
                                    / (predictor.calendar.DecodeHelper.seed() % -4918);
                            int step = 49914;
                            stampStoreLoop: while (true) {
                                // 49914 ^ 0xc30b = 497, and case 497 tests seedRatio.
                                step = ~step & 0xc30b | step & ~0xc30b;
                                stampExit: {
                                    String key;
                                    stampSwitch: switch (step) {
                                        case 497:
                                            {
                                                int step2 = 55556;
                                                while (true) {
                                                    step2 ^= 0xd915;
                                                    switch (step2) {
                                                        case 17:
                                                            // A ratio of 0 or less sets step2 to 55649, which
                                                            // XORs to 116. Case 116 walks step3 through 17 and
                                                            // 1467 and sets step to 50658. 50658 ^ 0xc30b =
                                                            // 1769, the default-label case.
                                                            if (seedRatio <= 0) {
                                                                step2 = 55649;
                                                                continue;
                                                            }
                                                            break;
                                                        case 54:
                                                            break;
                                                        case 87:
                                                            break stampExit;
                                                        case 116:
                                                            {
                                                                int step3 = 55680;
                                                                while (true) {
                                                                    step3 ^= 0xd991;
                                                                    switch (step3) {
                                                                        case 17:
                                                                            step3 = 56362;
                                                                            continue;
                                                                        case 1467:
                                                                            step = 50658;
                                                                            continue stampStoreLoop;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        default:
                                                            continue;
                                                    }
                                                    // A positive ratio breaks to here. 55618 ^ 0xd915 =
                                                    // 87, which leaves stampExit. The code after the
                                                    // labelled block then moves step to 50627, and 50627
                                                    // ^ 0xc30b = 1736 selects the unit-text key.
                                                    step2 = 55618;
                                                }
                                            }
                                        case 1711:
                                            break stampExit;
                                        case 1736:
                                            {
                                                // After the key is fixed, 50813 ^ 0xc68e = 243. Case
                                                // 243 walks step3 through 31 and 1513, which sets
                                                // step2 to 50844. 50844 ^ 0xc68e = 18, which breaks
                                                // stampSwitch.
                                                key = predictor.calendar.tabview.CalendarTextHelper.getUnitText();
                                                int step2 = 50813;
                                                unitLoop: while (true) {
                                                    step2 = ~step2 & 0xc68e | step2 & ~0xc68e;
                                                    switch (step2) {
                                                        case 18:
                                                            break stampSwitch;
                                                        case 243:
                                                            {
                                                                int step3 = 1507751;
                                                                while (true) {
                                                                    step3 ^= 0x1701b8;
                                                                    switch (step3) {
                                                                        case 31:
                                                                            step3 = 1508433;
                                                                            continue;
                                                                        case 1513:
                                                                            step2 = 50844;
                                                                            continue unitLoop;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        default:
                                                            {
                                                                int step3 = 1507627;
                                                                while (true) {
                                                                    step3 ^= 0x17013c;
                                                                    switch (step3) {
                                                                        case 23:
                                                                            step3 = 1507658;
                                                                            continue;
                                                                        case 118:
                                                                            continue unitLoop;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                    }
                                                }
                                            }
                                        case 1769:
                                            // The static field is written before defaultLabel() is
                                            // called. Any effect of the field on that call, or on
                                            // later states, therefore comes after the write.
                                            predictor.calendar.ui.logo.NativeStringUtil.seedValue = 68;
                                            key = ViewUtils.defaultLabel();
                                            break;
                                        default:
                                            {
                                                int step2 = 55432;
                                                while (true) {
                                                    step2 ^= 0xd899;
                                                    switch (step2) {
                                                        case 17:
                                                            step2 = 55463;
                                                            continue;
                                                        case 62:
                                                            continue stampStoreLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                    // This hash uses vip.DialogUtils2. Then 50689 ^ 0xc612 = 19,
                                    // and step3 walks 111 and 14, setting step2 to 50720. 50720 ^
                                    // 0xc612 = 50, which continues dispatch.
                                    state = predictor.calendar.vip.DialogUtils2.hashOf(key);
                                    int step2 = 50689;
                                    stampNextLoop: while (true) {
                                        step2 = ~step2 & 0xc612 | step2 & ~0xc612;
                                        switch (step2) {
                                            case 19:
                                                {
                                                    int step3 = 1507503;
                                                    while (true) {
                                                        step3 ^= 0x1700c0;
                                                        switch (step3) {
                                                            case 14:
                                                                step2 = 50720;
                                                                continue stampNextLoop;
                                                            case 111:
                                                                step3 = 1507534;
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            case 50:
                                                continue dispatch;
                                            default:
                                                {
                                                    int step3 = 56579;
                                                    while (true) {
                                                        step3 ^= 0xdd14;
                                                        switch (step3) {
                                                            case 23:
                                                                step3 = 56610;
                                                                continue;
                                                            case 54:
                                                                continue stampNextLoop;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                                // Reached only by break stampExit. 56455 ^ 0xdc98 = 31, which
                                // becomes 56486, and 56486 XORs to 62. That sets step to 50627,
                                // which leads to case 1736.
                                int step2 = 56455;
                                while (true) {
                                    step2 ^= 0xdc98;
                                    switch (step2) {
                                        case 31:
                                            step2 = 56486;
                                            continue;
                                        case 62:
                                            step = 50627;
                                            continue stampStoreLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // This state does no work of its own. The break leaves the route switch and
                    // goes straight to the getVersionCode check that follows it.
                    case 1753516:
                        break;
                    // State 1753604 reads a count. A negative count breaks route to the flag
                    // section. Otherwise the state tests seed modulo a salt-derived divisor. If
                    // that remainder is 0 or less, the state sets SeedHolder.seedValue and breaks
                    // resolved with a label. If the remainder is positive, the state computes the
                    // next state by arithmetic on TabViewHelper2.getBase() and
                    // TabViewHelper.getOffset().
                    case 1753604:
                        {
                            int count = predictor.calendar.vip.ViewHelper.getCountValue();
                            int step = 48767;
                            countLoop: while (true) {
                                // 48767 ^ 0xbe90 = 239, the count test.
                                step = ~step & 0xbe90 | step & ~0xbe90;
                                countSwitch: switch (step) {
                                    case 14:
                                        break;
                                    case 45:
                                        break route;
                                    case 76:
                                        {
                                            // Unlike state 1753482, this state reads seed() and
                                            // salt() only once each. So both the divisor and the
                                            // dividend below come from a single call.
                                            int seed = predictor.calendar.DecodeHelper.seed();
                                            int salt = predictor.calendar.DecodeHelper.salt();
                                            int step2 = 48891;
                                            seedLoop: while (true) {
                                                step2 = ~step2 & 0xbf0c | step2 & ~0xbf0c;
                                                seedSwitch: switch (step2) {
                                                    case 22:
                                                        break;
                                                    case 53:
                                                        {
                                                            // The literal terms cancel, since 18 - 16 + 16 - 20
                                                            // - 18 + 20 = 0. So base is getBase() minus
                                                            // getOffset(), wrapping on int overflow.
                                                            int base = TabViewHelper2.getBase() + 18 - 16
                                                                    - TabViewHelper.getOffset() + 16 - 20
                                                                    - 18 + 20;
                                                            // inverted is ~base. highBits keeps the bits of
                                                            // ~base inside 0x1aab23, and lowBits keeps the bits
                                                            // of base outside it. The two masks share no bits,
                                                            // so the combination is base ^ 0x1aab23. For
                                                            // example, base 93 gives 1747838, the timestamp
                                                            // state.
                                                            int inverted = ~base & ~0 | base & 0;
                                                            int highBits = inverted & (0xffe554dc ^ inverted);
                                                            int lowBits = base & (0x1aab23 ^ base);
                                                            state = highBits ^ lowBits | lowBits & highBits;
                                                            // 49790 ^ 0xc28f = 241. Case 241 walks step4 through
                                                            // 19 and 50, which sets step3 to 49821. 49821 ^
                                                            // 0xc28f = 18, which continues dispatch with the
                                                            // computed state.
                                                            int step3 = 49790;
                                                            mixLoop: while (true) {
                                                                step3 = ~step3 & 0xc28f | step3 & ~0xc28f;
                                                                switch (step3) {
                                                                    case 18:
                                                                        continue dispatch;
                                                                    case 241:
                                                                        {
                                                                            int step4 = 54657;
                                                                            while (true) {
                                                                                step4 ^= 0xd592;
                                                                                switch (step4) {
                                                                                    case 19:
                                                                                        step4 = 54688;
                                                                                        continue;
                                                                                    case 50:
                                                                                        step3 = 49821;
                                                                                        continue mixLoop;
                                                                                    default:
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                    default:
                                                                        {
                                                                            int step4 = 54533;
                                                                            while (true) {
                                                                                step4 ^= 0xd516;
                                                                                switch (step4) {
                                                                                    case 19:
                                                                                        step4 = 54564;
                                                                                        continue;
                                                                                    case 50:
                                                                                        continue mixLoop;
                                                                                    default:
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                }
                                                            }
                                                        }
                                                    case 503:
                                                        {
                                                            // maskA is ~(salt ^ 0x19a7), with a bit set wherever
                                                            // salt matches the constant. maskB keeps the salt
                                                            // bits that lie outside the constant. The divisor
                                                            // below is maskA | maskB, which equals salt |
                                                            // ~0x19a7.
                                                            int maskA = salt & 0x19a7 | ~salt & ~0x19a7;
                                                            int maskB = salt & (salt ^ 0x19a7);
                                                            int step3 = 52735;
                                                            while (true) {
                                                                step3 ^= 0xce10;
                                                                switch (step3) {
                                                                    case 14:
                                                                        break;
                                                                    case 45:
                                                                        break seedSwitch;
                                                                    case 1007:
                                                                        // ~0x19a7 has the sign bit set, so the divisor is
                                                                        // always negative and never zero. Its magnitude is
                                                                        // at most 6568. The remainder takes the sign of
                                                                        // seed. For example, with salt 0 and seed 100, 100 %
                                                                        // -6568 = 100, which is positive.
                                                                        if (seed % (maskA ^ maskB | maskA & maskB) <= 0) {
                                                                            // A remainder of 0 or less sets step3 to 53479,
                                                                            // which XORs to 7927. Case 7927 walks step4 through
                                                                            // 17 and 50, which sets step2 to 49635. 49635 ^
                                                                            // 0xbf0c = 32495.
                                                                            step3 = 53479;
                                                                            continue;
                                                                        }
                                                                        break;
                                                                    case 7927:
                                                                        {
                                                                            int step4 = 53510;
                                                                            while (true) {
                                                                                step4 ^= 0xd117;
                                                                                switch (step4) {
                                                                                    case 17:
                                                                                        step4 = 53541;
                                                                                        continue;
                                                                                    case 50:
                                                                                        step2 = 49635;
                                                                                        continue seedLoop;
                                                                                    default:
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                    default:
                                                                        continue;
                                                                }
                                                                // A positive remainder breaks to here. 52797 ^
                                                                // 0xce10 = 45, which leaves seedSwitch. The code
                                                                // after the switch then walks 23 and 54 and sets
                                                                // step2 to 48953, which XORs to 53, the
                                                                // base-arithmetic case.
                                                                step3 = 52797;
                                                            }
                                                        }
                                                    // The seed field is set before the label is read.
                                                    // break resolved then hashes the label with
                                                    // vip.DialogUtils2 to form the next state.
                                                    case 32495:
                                                        SeedHolder.seedValue = 52;
                                                        label = DialogHelper.getLabelC();
                                                        break resolved;
                                                    default:
                                                        {
                                                            int step3 = 51836;
                                                            while (true) {
                                                                step3 ^= 0xca8d;
                                                                switch (step3) {
                                                                    case 241:
                                                                        step3 = 52518;
                                                                        continue;
                                                                    case 1963:
                                                                        continue seedLoop;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                                int step3 = 52611;
                                                while (true) {
                                                    step3 ^= 0xcd94;
                                                    switch (step3) {
                                                        case 23:
                                                            step3 = 52642;
                                                            continue;
                                                        case 54:
                                                            step2 = 48953;
                                                            continue seedLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    // 51588 ^ 0xc995 = 17, which tests count.
                                    case 239:
                                        {
                                            int step2 = 51588;
                                            while (true) {
                                                step2 ^= 0xc995;
                                                switch (step2) {
                                                    case 17:
                                                        // A count of 0 or more sets step2 to 51681, which
                                                        // XORs to 116. Case 116 walks step3 through 17 and
                                                        // 14 and sets step to 48860, which XORs to 76. A
                                                        // negative count takes the break, and 51650 XORs to
                                                        // 87, which leaves countSwitch.
                                                        if (count >= 0) {
                                                            step2 = 51681;
                                                            continue;
                                                        }
                                                        break;
                                                    case 54:
                                                        break;
                                                    case 87:
                                                        break countSwitch;
                                                    case 116:
                                                        {
                                                            int step3 = 51712;
                                                            while (true) {
                                                                step3 ^= 0xca11;
                                                                switch (step3) {
                                                                    case 14:
                                                                        step = 48860;
                                                                        continue countLoop;
                                                                    case 17:
                                                                        step3 = 51743;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                step2 = 51650;
                                            }
                                        }
                                    // This branch XORs step2 to 19, then to 50, and returns to
                                    // countLoop without assigning anything.
                                    default:
                                        {
                                            int step2 = 50689;
                                            while (true) {
                                                step2 ^= 0xc612;
                                                switch (step2) {
                                                    case 19:
                                                        step2 = 50720;
                                                        continue;
                                                    case 50:
                                                        continue countLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // Reached after a negative count. 50813 ^ 0xc68e = 243, which
                                // becomes 50844, which XORs to 18. That sets step to 48829, and
                                // 48829 ^ 0xbe90 = 45 breaks route.
                                int step2 = 50813;
                                while (true) {
                                    step2 ^= 0xc68e;
                                    switch (step2) {
                                        case 18:
                                            step = 48829;
                                            continue countLoop;
                                        case 243:
                                            step2 = 50844;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // A state value that matches no case comes here. 1616 ^ 0x661 = 49, then case
                    // 49 walks step2 through 17 and 54 and sets step to 1647. 1647 ^ 0x661 = 14,
                    // which continues dispatch with state unchanged. The state 0 from
                    // parseIntOrZero lands here.
                    default:
                        {
                            int step = 1616;
                            fallbackLoop: while (true) {
                                step = ~step & 0x661 | step & ~0x661;
                                switch (step) {
                                    case 14:
                                        continue dispatch;
                                    case 49:
                                        {
                                            int step2 = 1740;
                                            while (true) {
                                                step2 ^= 0x6dd;
                                                switch (step2) {
                                                    case 17:
                                                        step2 = 1771;
                                                        continue;
                                                    case 54:
                                                        step = 1647;
                                                        continue fallbackLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int step2 = 1616;
                                            while (true) {
                                                step2 ^= 0x661;
                                                switch (step2) {
                                                    case 14:
                                                        continue fallbackLoop;
                                                    case 49:
                                                        step2 = 1647;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                            }
                        }
                }
                // Reached only by a break out of the route switch. That happens in state 1753516,
                // and in state 1753604 when count is negative. A flag of 0 or less takes the next
                // state from TabViewHelper2.keyOf. A positive flag takes it from parseIntOrZero of
                // the unit text.
                int flag = TabViewHelper.getVersionCode();
                int step = 51836;
                flagLoop: while (true) {
                    // 51836 ^ 0xca8d = 241, and case 241 tests flag.
                    step = ~step & 0xca8d | step & ~0xca8d;
                    flagSwitch: switch (step) {
                        case 241:
                            {
                                int step2 = 1510448;
                                while (true) {
                                    step2 ^= 0x170c41;
                                    switch (step2) {
                                        case 14:
                                            break;
                                        case 47:
                                            break flagSwitch;
                                        case 113:
                                            // A flag of 0 or less sets step2 to 1510541, which
                                            // XORs to 204. Case 204 walks step3 through 17 and 118
                                            // and sets step to 52580. 52580 ^ 0xca8d = 2025. A
                                            // positive flag breaks instead, and 1510510 XORs to
                                            // 47, which leaves flagSwitch.
                                            if (flag <= 0) {
                                                step2 = 1510541;
                                                continue;
                                            }
                                            break;
                                        case 204:
                                            {
                                                int step3 = 1510572;
                                                while (true) {
                                                    step3 ^= 0x170cbd;
                                                    switch (step3) {
                                                        case 17:
                                                            step3 = 1510603;
                                                            continue;
                                                        case 118:
                                                            step = 52580;
                                                            continue flagLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        default:
                                            continue;
                                    }
                                    step2 = 1510510;
                                }
                            }
                        case 1963:
                            break;
                        case 1992:
                            {
                                // parseIntOrZero returns 0 whenever HelperUtils.threshold() is not
                                // positive. State 0 then matches no case and goes to the default
                                // case. Then 52735 ^ 0xce10 = 1007, which walks 17 and 114 and
                                // sets step2 to 52766. 52766 XORs to 14, which continues dispatch.
                                state = parseIntOrZero(predictor.calendar.tabview.CalendarTextHelper.getUnitText());
                                int step2 = 52735;
                                unitKeyLoop: while (true) {
                                    step2 = ~step2 & 0xce10 | step2 & ~0xce10;
                                    switch (step2) {
                                        case 14:
                                            continue dispatch;
                                        case 1007:
                                            {
                                                int step3 = 1512494;
                                                while (true) {
                                                    step3 ^= 0x17143f;
                                                    switch (step3) {
                                                        case 17:
                                                            step3 = 1512525;
                                                            continue;
                                                        case 114:
                                                            step2 = 52766;
                                                            continue unitKeyLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        default:
                                            {
                                                int step3 = 1512370;
                                                while (true) {
                                                    step3 ^= 0x1713c3;
                                                    switch (step3) {
                                                        case 18:
                                                            continue unitKeyLoop;
                                                        case 113:
                                                            step3 = 1512401;
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        case 2025:
                            {
                                // The first getVersionCode() result is discarded. After the state
                                // is set, 52611 ^ 0xcd94 = 23, step3 walks 23 and 1001, and step2
                                // becomes 52642. 52642 XORs to 54, which continues dispatch.
                                TabViewHelper.getVersionCode();
                                state = TabViewHelper2.keyOf(NativeLoader.currentKey());
                                int step2 = 52611;
                                tabKeyLoop: while (true) {
                                    step2 = ~step2 & 0xcd94 | step2 & ~0xcd94;
                                    switch (step2) {
                                        case 23:
                                            {
                                                int step3 = 1511595;
                                                while (true) {
                                                    step3 ^= 0x1710bc;
                                                    switch (step3) {
                                                        case 23:
                                                            step3 = 1512277;
                                                            continue;
                                                        case 1001:
                                                            step2 = 52642;
                                                            continue tabKeyLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 54:
                                            continue dispatch;
                                        default:
                                            {
                                                int step3 = 1511471;
                                                while (true) {
                                                    step3 ^= 0x171040;
                                                    switch (step3) {
                                                        case 14:
                                                            continue tabKeyLoop;
                                                        case 111:
                                                            step3 = 1511502;
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        default:
                            {
                                int step2 = 1509673;
                                while (true) {
                                    step2 ^= 0x17093a;
                                    switch (step2) {
                                        case 19:
                                            step2 = 1510355;
                                            continue;
                                        case 745:
                                            continue flagLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                    }
                    // Reached after a positive flag. 1511347 ^ 0x170fc4 = 119, which becomes
                    // 1511378, which XORs to 22. That sets step to 52549, and 52549 ^ 0xca8d =
                    // 1992.
                    int step2 = 1511347;
                    while (true) {
                        step2 ^= 0x170fc4;
                        switch (step2) {
                            case 22:
                                step = 52549;
                                continue flagLoop;
                            case 119:
                                step2 = 1511378;
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
            // Only break resolved reaches this line: from state 1747838, and from the seed branch
            // of state 1753604. In both cases label has just been assigned. The label is hashed
            // with vip.DialogUtils2, not with AlmanacGate.
            state = predictor.calendar.vip.DialogUtils2.hashOf(label);
            int step = 49666;
            nextLoop: while (true) {
                // 49666 ^ 0xc213 = 17. Case 17 walks step2 through 1009 and 1703, which sets step
                // to 49697. 49697 ^ 0xc213 = 50, which continues dispatch.
                step = ~step & 0xc213 | step & ~0xc213;
                switch (step) {
                    case 17:
                        {
                            int step2 = 53758;
                            while (true) {
                                step2 ^= 0xd20f;
                                switch (step2) {
                                    case 1009:
                                        step2 = 54440;
                                        continue;
                                    case 1703:
                                        step = 49697;
                                        continue nextLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 50:
                        continue dispatch;
                    default:
                        {
                            int step2 = 53634;
                            while (true) {
                                step2 ^= 0xd193;
                                switch (step2) {
                                    case 17:
                                        step2 = 53665;
                                        continue;
                                    case 50:
                                        continue nextLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Returns 0 whenever HelperUtils.threshold() is 0 or negative, and the value is then never
     * passed on. Otherwise, the result is whatever _u73fu73au6e8._ۚۛ֨ returns for the value. The
     * dispatcher uses the result directly as a state, so 0 selects the default case.
     */
    public static int parseIntOrZero(Object value) {
        return HelperUtils.threshold() > 0 ? _u73fu73au6e8._ۚۛ֨(value) : 0;
    }


    /**
     * Returns null whenever vip.ViewHelper.getFlagValue() is 0 or more. Only a negative flag
     * passes the value on, and it is cast to String first. A non-null value that is not a String
     * then throws ClassCastException. A null value passes through the cast unchanged.
     */
    public static String toStringOrNull(Object value) {
        return predictor.calendar.vip.ViewHelper.getFlagValue() < 0 ? _u73fu6e1u5ab._᩻ۗ((String) value) : null;
    }

    /**
     * Returns 0 when the flag is positive. Here the test is <= 0, while toStringOrNull uses < 0.
     * So with a flag of exactly 0, this helper calls _u73fu6e1u5ab, but toStringOrNull still
     * returns null.
     */
    public static int fallbackCount() {
        return predictor.calendar.vip.ViewHelper.getFlagValue() <= 0 ? _u73fu6e1u5ab.___________________________________46() : 0;
    }
}
