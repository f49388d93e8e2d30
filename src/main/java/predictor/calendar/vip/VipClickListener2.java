/*
 * Dismisses a VIP dialog when clicked, using the VipDialogFragment passed to the constructor. The
 * constructor keeps that fragment in the fragment field, and onClick reads it back through the
 * static accessor _̍. The constructor is a state machine: an int state, seeded from
 * NativeLoader.hashState, picks a case in the dispatch switch. Most cases call gate and helper
 * methods, derive the next state from their results, and jump back to dispatch. Along the way it
 * stores the fragment, prints a double, a long and a Float to DialogAccessHelper.getOutStream(),
 * and hashes tab, label and dialog texts into new states. The static helpers divisor, toFloat,
 * toKeyCode and decodeText each test a gate and fall back to 0 or null.
 */
package predictor.calendar.vip;

import android.view.View;

import androidx.core.app.AlmanacGate;
import androidx.core.app._u73fu73au6e8;

import predictor.calendar.CalendarGates;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.UiKeys;
import predictor.calendar.ui.UiTexts;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogAccessHelper;

/**
 * Holds a single instance field, and everything else it touches is static. So the constructor's
 * only lasting effect on this object is the fragment assignment in state 56446; its other effects
 * go to static fields and the output stream.
 */
class VipClickListener2 implements View.OnClickListener {
    private static final short[] encoded;
    /**
     * Assigned only in dispatch case 56446 of the constructor and read by onClick through _̍. A
     * listener whose construction never passed through that case still holds null here.
     */
    private VipDialogFragment fragment;

    static {
        // Runs once when the class is initialized, before the array below is assigned. If this
        // call throws, class initialization fails with ExceptionInInitializerError and the class
        // cannot be used afterwards.
        NativeLoader.load(254);
        encoded = new short[]{2919, 2939, 2939, 2943, 2940, 2869, 2848, 2848, 2939, 2849, 2914, 2922, 2848, 2914, 2912,
                2923, 2925, 2934, 2915, 2918, 2938};
    }

    // Flattened state machine: the next state is derived from the gate and key helpers.
    VipClickListener2(VipDialogFragment vipDialogFragment) {
        // Carries the double parsed in state 1746936 across dispatch passes to state 1753514,
        // which prints it. If the print case runs before the parse case, the printed value is this
        // initial 0.0.
        double d = 0.0;
        // The first case visited depends entirely on what hashState returns for the initial key. A
        // value that matches no case label lands in the default case, which does not change state.
        int state = NativeLoader.hashState(UiKeys.initialKey());
        // Each pass switches on state. A case ends in one of three ways. It can continue dispatch
        // with a freshly computed state. It can break select, so a text is hashed into state. Or
        // it can break resolve, so state is recomputed from baseValue and modulus. The return
        // inside state 1755341 is the only return statement in the constructor.
        dispatch: while (true) {
            // Leaving this block with break resolve skips the text hashing that follows select and
            // runs the modulus-based recomputation placed after the block.
            resolve: {
                // Assigned only on the two paths that break select: tab text in case 1746724 and
                // label text in case 1754599. Java's definite-assignment rule is what lets the
                // hashing after select read it safely, since no other path leaves select normally.
                String text;
                // Case labels are state values. The inner loops of each case only choose which of
                // that case's arms runs, and they never change state except where an assignment to
                // state is written out.
                select: switch (state) {
                    case 56446:
                        {
                            // This assignment comes before primaryGate is read, so the field is
                            // set whichever way that gate's result steers the rest of this case.
                            fragment = vipDialogFragment;
                            // Tested in the 239 arm below. A non-negative result leads to case
                            // 500, which hashes the dialog text into state. A negative result
                            // leads to case 471, which computes state from baseValue and divisor.
                            int step = VipGates.primaryGate();
                            int branch = 1740;
                            initLoop: while (true) {
                                // The mask expression is a plain XOR with 0x6dd. 1740 is 0x6cc,
                                // and 0x6cc ^ 0x6dd is 17, so the first pass always enters case
                                // 17.
                                branch = ~branch & 0x6dd | branch & ~0x6dd;
                                initSwitch: switch (branch) {
                                    case 17:
                                        {
                                            int inner = 48767;
                                            while (true) {
                                                // 48767 ^ 0xbe90 is 239, so the first pass tests
                                                // step. If step >= 0, inner becomes 48860, which
                                                // XORs to 76. Otherwise the fall-out sets 48829,
                                                // which XORs to 45 and breaks initSwitch.
                                                inner ^= 0xbe90;
                                                switch (inner) {
                                                    case 14:
                                                        break;
                                                    case 45:
                                                        break initSwitch;
                                                    case 76:
                                                        {
                                                            int nested = 48891;
                                                            while (true) {
                                                                // 48891 ^ 0xbf0c is 503, which resets nested to
                                                                // 48922. That XORs to 22 and sets branch 1833, and
                                                                // 1833 ^ 0x6dd is 500, the counter case.
                                                                nested ^= 0xbf0c;
                                                                switch (nested) {
                                                                    case 22:
                                                                        branch = 1833;
                                                                        continue initLoop;
                                                                    case 503:
                                                                        nested = 48922;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 239:
                                                        if (step >= 0) {
                                                            inner = 48860;
                                                            continue;
                                                        }
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                // Reached when the step test fails. 48829 ^ 0xbe90
                                                // is 45 on the next pass, which leaves initSwitch
                                                // for the code after it.
                                                inner = 48829;
                                            }
                                        }
                                    case 54:
                                        break;
                                    case 471:
                                        {
                                            // The plus and minus 22 cancel, so this is baseValue()
                                            // % divisor() + 1746693. A remainder of 31 gives
                                            // 1746724 (the tab case), and 243 gives 1746936 (the
                                            // amount case). A zero divisor makes % throw
                                            // ArithmeticException. A negative baseValue can give a
                                            // negative remainder in Java.
                                            state = CalendarGates.baseValue()
                                                    % divisor() - 22 + 1746693 + 22;
                                            int inner = 53510;
                                            initRetry: while (true) {
                                                // 53510 ^ 0xd117 is 17. The nested loop then reaches
                                                // 18 and sets inner to 53541, whose XOR is 50, so
                                                // dispatch continues with the state just computed.
                                                inner = ~inner & 0xd117 | inner & ~0xd117;
                                                switch (inner) {
                                                    case 17:
                                                        {
                                                            int nested = 1513393;
                                                            while (true) {
                                                                nested ^= 0x1717c2;
                                                                switch (nested) {
                                                                    case 18:
                                                                        inner = 53541;
                                                                        continue initRetry;
                                                                    case 115:
                                                                        nested = 1513424;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 50:
                                                        continue dispatch;
                                                    // Handles any inner value other than 17 and 50. Its
                                                    // nested loop reaches 18 without changing inner, so
                                                    // the next pass applies the XOR again and alternates
                                                    // between the two values.
                                                    default:
                                                        {
                                                            int nested = 1513269;
                                                            while (true) {
                                                                nested ^= 0x171746;
                                                                switch (nested) {
                                                                    case 18:
                                                                        continue initRetry;
                                                                    case 115:
                                                                        nested = 1513300;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    case 500:
                                        {
                                            // Writes a static field, so the value 41 is visible to
                                            // every reader of VipCounters.counter rather than
                                            // being kept per listener. It is written before state
                                            // is taken from the dialog text's hash.
                                            VipCounters.counter = 41;
                                            state = AlmanacGate.hashOf(DialogHelper.dialogText());
                                            int inner = 1864;
                                            counterRetry: while (true) {
                                                // 1864 ^ 0x759 is 17. The nested loop reaches 1711
                                                // and sets inner to 48674, whose XOR with 0x759 is
                                                // 47483, which continues dispatch.
                                                inner = ~inner & 0x759 | inner & ~0x759;
                                                switch (inner) {
                                                    case 17:
                                                        {
                                                            int nested = 49914;
                                                            while (true) {
                                                                nested ^= 0xc30b;
                                                                switch (nested) {
                                                                    case 497:
                                                                        nested = 50596;
                                                                        continue;
                                                                    case 1711:
                                                                        inner = 48674;
                                                                        continue counterRetry;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 47483:
                                                        continue dispatch;
                                                    default:
                                                        {
                                                            int nested = 49790;
                                                            while (true) {
                                                                nested ^= 0xc28f;
                                                                switch (nested) {
                                                                    case 18:
                                                                        continue counterRetry;
                                                                    case 241:
                                                                        nested = 49821;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    // Taken only when branch matches none of the listed values.
                                    // continue initLoop XORs branch with 0x6dd again, so an
                                    // unmatched value alternates with its pre-XOR form on
                                    // successive passes.
                                    default:
                                        {
                                            int inner = 1864;
                                            while (true) {
                                                inner ^= 0x759;
                                                switch (inner) {
                                                    case 17:
                                                        inner = 48674;
                                                        continue;
                                                    case 47483:
                                                        continue initLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // Reached after break initSwitch when step is negative. 49666 ^
                                // 0xc213 is 17, then 49697 gives 50, which sets branch to 1802;
                                // 1802 ^ 0x6dd is 471.
                                int inner = 49666;
                                while (true) {
                                    inner ^= 0xc213;
                                    switch (inner) {
                                        case 17:
                                            inner = 49697;
                                            continue;
                                        case 50:
                                            branch = 1802;
                                            continue initLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 1746724:
                        {
                            // A step <= 0 leads on to branch 1769 and a second primaryGate check.
                            // A positive step ends in case 1736, which breaks resolve, so no tab
                            // work happens and state comes from the modulus recomputation.
                            int step = TabViewHelper.tabGate();
                            int branch = 49914;
                            tabLoop: while (true) {
                                // 49914 ^ 0xc30b is 497, where step is tested. The 3579 arm sets
                                // branch 50658, which XORs to 1769. The fall-out sets 54719, which
                                // XORs to 45 and leaves for the code after the switch.
                                branch = ~branch & 0xc30b | branch & ~0xc30b;
                                tabSwitch: switch (branch) {
                                    case 497:
                                        {
                                            int inner = 54657;
                                            while (true) {
                                                inner ^= 0xd592;
                                                switch (inner) {
                                                    case 19:
                                                        if (step <= 0) {
                                                            inner = 55401;
                                                            continue;
                                                        }
                                                        break;
                                                    case 45:
                                                        break tabSwitch;
                                                    case 50:
                                                        break;
                                                    case 3579:
                                                        {
                                                            int nested = 55432;
                                                            while (true) {
                                                                nested ^= 0xd899;
                                                                switch (nested) {
                                                                    case 17:
                                                                        nested = 55463;
                                                                        continue;
                                                                    case 62:
                                                                        branch = 50658;
                                                                        continue tabLoop;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                // Reached when step is positive. 54719 ^ 0xd592 is
                                                // 45, which breaks tabSwitch on the next pass.
                                                inner = 54719;
                                            }
                                        }
                                    case 1711:
                                        break;
                                    case 1736:
                                        // Skips the text hashing and goes straight to the
                                        // baseValue % modulus recomputation after resolve.
                                        break resolve;
                                    case 1769:
                                        {
                                            // A second read of primaryGate. Non-negative takes
                                            // case 76, which ticks and asks NativeLoader for the
                                            // next state. Negative takes case 45, which hashes the
                                            // tab text instead.
                                            int inner = VipGates.primaryGate();
                                            int nested = 50689;
                                            primaryLoop: while (true) {
                                                // 50689 ^ 0xc612 is 19, where inner is tested.
                                                // Success goes 56548, then 124, then nested 50782,
                                                // which XORs to 76. Failure goes 56517, then 93,
                                                // which breaks primarySwitch.
                                                nested = ~nested & 0xc612 | nested & ~0xc612;
                                                primarySwitch: switch (nested) {
                                                    case 19:
                                                        {
                                                            int deep = 56455;
                                                            while (true) {
                                                                deep ^= 0xdc98;
                                                                switch (deep) {
                                                                    case 31:
                                                                        if (inner >= 0) {
                                                                            deep = 56548;
                                                                            continue;
                                                                        }
                                                                        break;
                                                                    case 62:
                                                                        break;
                                                                    case 93:
                                                                        break primarySwitch;
                                                                    case 124:
                                                                        {
                                                                            int deeper = 56579;
                                                                            while (true) {
                                                                                deeper ^= 0xdd14;
                                                                                switch (deeper) {
                                                                                    case 23:
                                                                                        deeper = 56610;
                                                                                        continue;
                                                                                    case 54:
                                                                                        nested = 50782;
                                                                                        continue primaryLoop;
                                                                                    default:
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                    default:
                                                                        continue;
                                                                }
                                                                // Reached when the primaryGate result is negative.
                                                                // 56517 ^ 0xdc98 is 93, which breaks primarySwitch
                                                                // on the next pass.
                                                                deep = 56517;
                                                            }
                                                        }
                                                    case 45:
                                                        // text must be assigned before break select, because
                                                        // the statement after select hashes it into the next
                                                        // state.
                                                        text = TabViewUtil.tabText();
                                                        break select;
                                                    case 50:
                                                        break;
                                                    case 76:
                                                        {
                                                            // The tick comes first. The next state is then taken
                                                            // from NativeLoader.nextState on the tab key rather
                                                            // than from a text hash, so this path bypasses the
                                                            // hashing after select.
                                                            VipTicker.tick();
                                                            state = NativeLoader.nextState(CalendarGates.tabKey());
                                                            int deeper = 50813;
                                                            tickRetry: while (true) {
                                                                // 50813 ^ 0xc68e is 243. The nested loop reaches
                                                                // 1513 and sets deeper to 50844, which XORs to 18
                                                                // and continues dispatch with the native state.
                                                                deeper = ~deeper & 0xc68e | deeper & ~0xc68e;
                                                                switch (deeper) {
                                                                    case 18:
                                                                        continue dispatch;
                                                                    case 243:
                                                                        {
                                                                            int deepest = 1507751;
                                                                            while (true) {
                                                                                deepest ^= 0x1701b8;
                                                                                switch (deepest) {
                                                                                    case 31:
                                                                                        deepest = 1508433;
                                                                                        continue;
                                                                                    case 1513:
                                                                                        deeper = 50844;
                                                                                        continue tickRetry;
                                                                                    default:
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                    default:
                                                                        {
                                                                            int deepest = 1507627;
                                                                            while (true) {
                                                                                deepest ^= 0x17013c;
                                                                                switch (deepest) {
                                                                                    case 23:
                                                                                        deepest = 1507658;
                                                                                        continue;
                                                                                    case 118:
                                                                                        continue tickRetry;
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
                                                            int deep = 55680;
                                                            while (true) {
                                                                deep ^= 0xd991;
                                                                switch (deep) {
                                                                    case 17:
                                                                        deep = 56362;
                                                                        continue;
                                                                    case 1467:
                                                                        continue primaryLoop;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                                // Runs after break primarySwitch. 1507503 ^ 0x1700c0
                                                // is 111, then 1507534 gives 14 and sets nested to
                                                // 50751. Its XOR with 0xc612 is 45, the tab-text
                                                // case.
                                                int deep = 1507503;
                                                while (true) {
                                                    deep ^= 0x1700c0;
                                                    switch (deep) {
                                                        case 14:
                                                            nested = 50751;
                                                            continue primaryLoop;
                                                        case 111:
                                                            deep = 1507534;
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int inner = 54533;
                                            while (true) {
                                                inner ^= 0xd516;
                                                switch (inner) {
                                                    case 19:
                                                        inner = 54564;
                                                        continue;
                                                    case 50:
                                                        continue tabLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // Reached after break tabSwitch. 55556 ^ 0xd915 is 17, then 55587
                                // gives 54. branch 50627 then XORs with 0xc30b to 1736, the case
                                // that breaks resolve.
                                int inner = 55556;
                                while (true) {
                                    inner ^= 0xd915;
                                    switch (inner) {
                                        case 17:
                                            inner = 55587;
                                            continue;
                                        case 54:
                                            branch = 50627;
                                            continue tabLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 1746936:
                        {
                            // The amount text passes through decodeText, which yields null when
                            // textGate() is not positive. The parsed result stays in d until case
                            // 1753514 prints it.
                            d = DecryptUtils.parseDouble(decodeText(VipGates.encodedAmount()));
                            // dialogGate picks the key text. step >= 0 uses UiTexts.altText(), and
                            // a negative step uses DialogHelper.dialogText(). Both then feed
                            // toKeyCode to form the next state.
                            int step = CalendarGates.dialogGate();
                            int branch = 48891;
                            amountLoop: while (true) {
                                // 48891 ^ 0xbf0c is 503, where step is tested. A non-negative step
                                // goes to 52580 (XOR 2025), then branch 49635, which XORs to
                                // 32495. A negative step falls out to 52549 (XOR 1992), and the
                                // code after the block sets branch 48953, which XORs to 53.
                                branch = ~branch & 0xbf0c | branch & ~0xbf0c;
                                amountBlock: {
                                    // Assigned in case 53 or case 32495 before the switch is left
                                    // normally. break amountBlock skips toKeyCode, so this is
                                    // never read unassigned.
                                    String keyText;
                                    amountSwitch: switch (branch) {
                                        case 22:
                                            break amountBlock;
                                        case 53:
                                            {
                                                keyText = DialogHelper.dialogText();
                                                int inner = 49790;
                                                dialogRetry: while (true) {
                                                    inner = ~inner & 0xc28f | inner & ~0xc28f;
                                                    switch (inner) {
                                                        case 18:
                                                            // Breaking amountSwitch rather than amountBlock is
                                                            // what carries the dialog text on to toKeyCode
                                                            // below.
                                                            break amountSwitch;
                                                        case 241:
                                                            {
                                                                int nested = 53758;
                                                                while (true) {
                                                                    nested ^= 0xd20f;
                                                                    switch (nested) {
                                                                        case 1009:
                                                                            nested = 54440;
                                                                            continue;
                                                                        case 1703:
                                                                            inner = 49821;
                                                                            continue dialogRetry;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        default:
                                                            {
                                                                int nested = 53634;
                                                                while (true) {
                                                                    nested ^= 0xd193;
                                                                    switch (nested) {
                                                                        case 17:
                                                                            nested = 53665;
                                                                            continue;
                                                                        case 50:
                                                                            continue dialogRetry;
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
                                                int inner = 51836;
                                                while (true) {
                                                    inner ^= 0xca8d;
                                                    switch (inner) {
                                                        case 241:
                                                            if (step >= 0) {
                                                                inner = 52580;
                                                                continue;
                                                            }
                                                            break;
                                                        case 1963:
                                                            break;
                                                        case 1992:
                                                            break amountBlock;
                                                        case 2025:
                                                            {
                                                                int nested = 52611;
                                                                while (true) {
                                                                    nested ^= 0xcd94;
                                                                    switch (nested) {
                                                                        case 23:
                                                                            nested = 52642;
                                                                            continue;
                                                                        case 54:
                                                                            branch = 49635;
                                                                            continue amountLoop;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        default:
                                                            continue;
                                                    }
                                                    // Reached when step is negative. 52549 ^ 0xca8d is
                                                    // 1992, which breaks amountBlock.
                                                    inner = 52549;
                                                }
                                            }
                                        case 32495:
                                            // A plain break leaves amountSwitch, so toKeyCode runs
                                            // on the alternative text.
                                            keyText = UiTexts.altText();
                                            break;
                                        default:
                                            {
                                                int inner = 51588;
                                                while (true) {
                                                    inner ^= 0xc995;
                                                    switch (inner) {
                                                        case 17:
                                                            inner = 51619;
                                                            continue;
                                                        case 54:
                                                            continue amountLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                    // toKeyCode returns 0 when keyGate() is positive. State 0
                                    // matches no case label and ends up in the default case.
                                    state = toKeyCode(keyText);
                                    int inner = 49666;
                                    keyRetry: while (true) {
                                        // 49666 ^ 0xc213 is 17. The nested loop reaches 50 and
                                        // sets inner to 49697, whose XOR is 50, so dispatch
                                        // continues with the key-derived state.
                                        inner = ~inner & 0xc213 | inner & ~0xc213;
                                        switch (inner) {
                                            case 17:
                                                {
                                                    int nested = 53510;
                                                    while (true) {
                                                        nested ^= 0xd117;
                                                        switch (nested) {
                                                            case 17:
                                                                nested = 53541;
                                                                continue;
                                                            case 50:
                                                                inner = 49697;
                                                                continue keyRetry;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            case 50:
                                                continue dispatch;
                                            default:
                                                {
                                                    int nested = 52735;
                                                    while (true) {
                                                        nested ^= 0xce10;
                                                        switch (nested) {
                                                            case 14:
                                                                continue keyRetry;
                                                            case 1007:
                                                                nested = 52766;
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                                // Reached after break amountBlock. 51712 ^ 0xca11 is 17, then
                                // 51743 gives 14, and branch 48953 XORs with 0xbf0c to 53, the
                                // dialog-text case.
                                int inner = 51712;
                                while (true) {
                                    inner ^= 0xca11;
                                    switch (inner) {
                                        case 14:
                                            branch = 48953;
                                            continue amountLoop;
                                        case 17:
                                            inner = 51743;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 1753514:
                        {
                            // Prints d, which holds the value parsed in case 1746936 if that case
                            // ran earlier in this construction, and 0.0 otherwise. The state that
                            // follows comes from hashing the store key.
                            TabViewHelper.printDouble(DialogAccessHelper.getOutStream(), d);
                            state = AlmanacGate.hashOf(ViewUtils.storeKey());
                            int step = 48767;
                            storeRetry: while (true) {
                                // 48767 ^ 0xbe90 is 239. The nested loop sets step to 48798, whose
                                // XOR is 14, and dispatch continues.
                                step = ~step & 0xbe90 | step & ~0xbe90;
                                switch (step) {
                                    case 14:
                                        continue dispatch;
                                    case 239:
                                        {
                                            int branch = 50813;
                                            while (true) {
                                                branch ^= 0xc68e;
                                                switch (branch) {
                                                    case 18:
                                                        step = 48798;
                                                        continue storeRetry;
                                                    case 243:
                                                        branch = 50844;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int branch = 50689;
                                            while (true) {
                                                branch ^= 0xc612;
                                                switch (branch) {
                                                    case 19:
                                                        branch = 50720;
                                                        continue;
                                                    case 50:
                                                        continue storeRetry;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    case 1754538:
                        // Leaves resolve without hashing any text, so state comes only from the
                        // modulus recomputation after the block.
                        break resolve;
                    case 1754599:
                        {
                            // The constant terms sum to 6645 and the two negations cancel, so this
                            // is dividend() / (baseValue() + 6645). If baseValue() is -6645, the
                            // division throws ArithmeticException. Integer division truncates
                            // toward zero: a dividend of 100 with baseValue 55 gives 100 / 6700,
                            // which is 0.
                            int step = TabViewHelper.dividend() / (0 - (0
                                    - (CalendarGates.baseValue() - 1 + 0 + 1 - 2
                                    + 6645 + 2)));
                            int branch = 51712;
                            labelLoop: while (true) {
                                // 51712 ^ 0xca11 is 17, where step is tested. A nonzero step goes
                                // to 1510417 (XOR 1323), then branch 51805, which XORs to 76. Zero
                                // falls out to 1510386 (XOR 712), and the code after the switch
                                // sets branch 51774, which XORs to 47.
                                branch = ~branch & 0xca11 | branch & ~0xca11;
                                labelSwitch: switch (branch) {
                                    case 14:
                                        break;
                                    case 17:
                                        {
                                            int inner = 1509673;
                                            while (true) {
                                                inner ^= 0x17093a;
                                                switch (inner) {
                                                    case 19:
                                                        if (step != 0) {
                                                            inner = 1510417;
                                                            continue;
                                                        }
                                                        break;
                                                    case 712:
                                                        break labelSwitch;
                                                    case 745:
                                                        break;
                                                    case 1323:
                                                        {
                                                            int nested = 1510448;
                                                            while (true) {
                                                                nested ^= 0x170c41;
                                                                switch (nested) {
                                                                    case 14:
                                                                        branch = 51805;
                                                                        continue labelLoop;
                                                                    case 113:
                                                                        nested = 1510479;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                // Reached when step is zero. 1510386 ^ 0x17093a is
                                                // 712, which breaks labelSwitch on the next pass.
                                                inner = 1510386;
                                            }
                                        }
                                    case 47:
                                        {
                                            // The two reads of baseValue feed the next lines. If
                                            // both calls return the same v, deep is v ^ v = 0 and
                                            // deeper is v & (~v ^ v) = v & -1 = v.
                                            int inner = CalendarGates.baseValue();
                                            int nested = CalendarGates.baseValue();
                                            int deep = ~inner & nested | ~nested & inner;
                                            int deeper = inner & (~nested ^ inner);
                                            // (deeper & deep | deeper ^ deep) equals deeper |
                                            // deep, and the constants sum to 56009. With equal
                                            // reads, state is v + 56009; for example, v = 437
                                            // gives 56446, the case that stores the fragment.
                                            state = (deeper & deep | deeper ^ deep) - 20 + 4 + 20 - 9 + 56009 + 9 - 4;
                                            int deepest = 52611;
                                            baseRetry: while (true) {
                                                // 52611 ^ 0xcd94 is 23. The nested loop reaches 1001
                                                // and sets deepest to 52642, whose XOR is 54, so
                                                // dispatch continues with the computed state.
                                                deepest = ~deepest & 0xcd94 | deepest & ~0xcd94;
                                                switch (deepest) {
                                                    case 23:
                                                        {
                                                            int innermost = 1511595;
                                                            while (true) {
                                                                innermost ^= 0x1710bc;
                                                                switch (innermost) {
                                                                    case 23:
                                                                        innermost = 1512277;
                                                                        continue;
                                                                    case 1001:
                                                                        deepest = 52642;
                                                                        continue baseRetry;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 54:
                                                        continue dispatch;
                                                    default:
                                                        {
                                                            int innermost = 1511471;
                                                            while (true) {
                                                                innermost ^= 0x171040;
                                                                switch (innermost) {
                                                                    case 14:
                                                                        continue baseRetry;
                                                                    case 111:
                                                                        innermost = 1511502;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    case 76:
                                        {
                                            // Ticks, then takes the label text. break select hands
                                            // that text to the hashing after the switch.
                                            VipTicker.tick();
                                            text = CalendarTextHelper.labelText();
                                            int nested = 51836;
                                            labelRetry: while (true) {
                                                // 51836 ^ 0xca8d is 241. The nested loop reaches 22
                                                // and sets nested to 52518, which XORs to 1963 and
                                                // breaks select.
                                                nested = ~nested & 0xca8d | nested & ~0xca8d;
                                                switch (nested) {
                                                    case 241:
                                                        {
                                                            int deep = 1511347;
                                                            while (true) {
                                                                deep ^= 0x170fc4;
                                                                switch (deep) {
                                                                    case 22:
                                                                        nested = 52518;
                                                                        continue labelRetry;
                                                                    case 119:
                                                                        deep = 1511378;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 1963:
                                                        break select;
                                                    default:
                                                        {
                                                            int deep = 1510572;
                                                            while (true) {
                                                                deep ^= 0x170cbd;
                                                                switch (deep) {
                                                                    case 17:
                                                                        deep = 1510603;
                                                                        continue;
                                                                    case 118:
                                                                        continue labelRetry;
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
                                            int inner = 1509425;
                                            while (true) {
                                                inner ^= 0x170842;
                                                switch (inner) {
                                                    case 18:
                                                        continue labelLoop;
                                                    case 115:
                                                        inner = 1509456;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // Reached after break labelSwitch. 1509549 ^ 0x1708be is 19, then
                                // 1509580 gives 114, and branch 51774 XORs with 0xca11 to 47, the
                                // baseValue case.
                                int inner = 1509549;
                                while (true) {
                                    inner ^= 0x1708be;
                                    switch (inner) {
                                        case 19:
                                            inner = 1509580;
                                            continue;
                                        case 114:
                                            branch = 51774;
                                            continue labelLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 1755341:
                        {
                            // A storeGate result >= 0 routes through case 76, which prints the
                            // long before the float step. A negative value goes directly to case
                            // 83 and prints no long.
                            int step = VipGates.storeGate();
                            int branch = 53634;
                            timeLoop: while (true) {
                                // 53634 ^ 0xd193 is 17, where step is tested. Success goes to
                                // 1514385 (XOR 212), then branch 53727, which XORs to 76. Failure
                                // goes to 1514354 (XOR 55), and the code after the switch sets
                                // branch 53696, which XORs to 83.
                                branch = ~branch & 0xd193 | branch & ~0xd193;
                                timeSwitch: switch (branch) {
                                    case 17:
                                        {
                                            int inner = 1514292;
                                            while (true) {
                                                inner ^= 0x171b45;
                                                switch (inner) {
                                                    case 22:
                                                        break;
                                                    case 55:
                                                        break timeSwitch;
                                                    case 113:
                                                        if (step >= 0) {
                                                            inner = 1514385;
                                                            continue;
                                                        }
                                                        break;
                                                    case 212:
                                                        {
                                                            int nested = 1514416;
                                                            while (true) {
                                                                nested ^= 0x171bc1;
                                                                switch (nested) {
                                                                    case 14:
                                                                        branch = 53727;
                                                                        continue timeLoop;
                                                                    case 113:
                                                                        nested = 1514447;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                // Reached when step is negative. 1514354 ^ 0x171b45
                                                // is 55, which breaks timeSwitch on the next pass.
                                                inner = 1514354;
                                            }
                                        }
                                    case 50:
                                        break;
                                    case 76:
                                        {
                                            // The long comes from the bytes of encodedTime()
                                            // through NativeLoader.toLong. The block has no break,
                                            // so after printing, control falls through into case
                                            // 83.
                                            long l = NativeLoader.toLong(StringDecoderUtils.decodeHexBytes(StringDecoderUtils.encodedTime()));
                                            DecryptUtils.printLong(DialogAccessHelper.getOutStream(),
                                                    l);
                                        }
                                    case 83:
                                        {
                                            // A floatStoreGate result >= 0 sets nested to 1515408
                                            // (XOR 212), which prints the Float and falls through
                                            // to the return. A negative value falls out to
                                            // 1515377, whose XOR is 53, and returns without
                                            // printing.
                                            int inner = CalendarTextHelper.floatStoreGate();
                                            // 1515315 ^ 0x171f44 is 119, the arm that tests inner.
                                            int nested = 1515315;
                                            while (true) {
                                                nested ^= 0x171f44;
                                                switch (nested) {
                                                    case 22:
                                                        break;
                                                    case 212:
                                                        {
                                                            // toFloat yields null when floatGate() is positive.
                                                            // It throws when the looked-up object is not a
                                                            // String, is null, or is not a valid float literal.
                                                            // This block falls through into the return below.
                                                            Float f = toFloat(CalendarUiHelper.lookup(ViewUtils.floatKey()));
                                                            DialogHelper.printChecked(DialogAccessHelper.getOutStream(), f);
                                                        }
                                                    case 53:
                                                        // Both float-step paths end here. A construction
                                                        // therefore completes normally only after reaching
                                                        // state 1755341 and passing its float step.
                                                        return;
                                                    case 119:
                                                        if (inner >= 0) {
                                                            nested = 1515408;
                                                            continue;
                                                        }
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                nested = 1515377;
                                            }
                                        }
                                    default:
                                        {
                                            int inner = 1513517;
                                            while (true) {
                                                inner ^= 0x17183e;
                                                switch (inner) {
                                                    case 19:
                                                        inner = 1514199;
                                                        continue;
                                                    case 745:
                                                        continue timeLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                int inner = 1515191;
                                while (true) {
                                    inner ^= 0x171ec8;
                                    switch (inner) {
                                        case 30:
                                            branch = 53696;
                                            continue timeLoop;
                                        case 127:
                                            inner = 1515222;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    default:
                        {
                            // No assignment to state happens here. 1616 ^ 0x661 is 49, and the
                            // nested loop reaches 54 and sets step to 1647, whose XOR is 14.
                            // Dispatch therefore runs again on the same state value.
                            int step = 1616;
                            defaultRetry: while (true) {
                                step = ~step & 0x661 | step & ~0x661;
                                switch (step) {
                                    case 14:
                                        continue dispatch;
                                    case 49:
                                        {
                                            int branch = 1740;
                                            while (true) {
                                                branch ^= 0x6dd;
                                                switch (branch) {
                                                    case 17:
                                                        branch = 1771;
                                                        continue;
                                                    case 54:
                                                        step = 1647;
                                                        continue defaultRetry;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int branch = 1616;
                                            while (true) {
                                                branch ^= 0x661;
                                                switch (branch) {
                                                    case 14:
                                                        continue defaultRetry;
                                                    case 49:
                                                        branch = 1647;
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
                // Turns the chosen text into the next state through AlmanacGate.hashOf. Only the
                // tab-text and label-text paths arrive here.
                state = AlmanacGate.hashOf(text);
                int step = 51588;
                textRetry: while (true) {
                    // 51588 ^ 0xc995 is 17. The nested loop reaches 114 and sets step to 51619,
                    // whose XOR is 54, so dispatch continues with the hashed state.
                    step = ~step & 0xc995 | step & ~0xc995;
                    switch (step) {
                        case 17:
                            {
                                int branch = 1508650;
                                while (true) {
                                    branch ^= 0x17053b;
                                    switch (branch) {
                                        case 17:
                                            branch = 1508681;
                                            continue;
                                        case 114:
                                            step = 51619;
                                            continue textRetry;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 54:
                            continue dispatch;
                        default:
                            {
                                int branch = 1508526;
                                while (true) {
                                    branch ^= 0x1704bf;
                                    switch (branch) {
                                        case 17:
                                            branch = 1508557;
                                            continue;
                                        case 114:
                                            continue textRetry;
                                        default:
                                            continue;
                                    }
                                }
                            }
                    }
                }
            }
            // The plus and minus 32 cancel, so this is baseValue() % modulus() + 1755318. A
            // remainder of 23 gives 1755341, the store-time case. A remainder of 0 gives 1755318,
            // which has no case. A zero modulus throws ArithmeticException.
            state = CalendarGates.baseValue() % TabViewHelper2.modulus() + 32 + 1755318
                    - 32;
            int step = 52735;
            resetRetry: while (true) {
                // 52735 ^ 0xce10 is 1007. The nested loop reaches 114 and sets step to 52766,
                // whose XOR is 14, so dispatch continues with the recomputed state.
                step = ~step & 0xce10 | step & ~0xce10;
                switch (step) {
                    case 14:
                        continue dispatch;
                    case 1007:
                        {
                            int branch = 1512494;
                            while (true) {
                                branch ^= 0x17143f;
                                switch (branch) {
                                    case 17:
                                        branch = 1512525;
                                        continue;
                                    case 114:
                                        step = 52766;
                                        continue resetRetry;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        {
                            int branch = 1512370;
                            while (true) {
                                branch ^= 0x1713c3;
                                switch (branch) {
                                    case 18:
                                        continue resetRetry;
                                    case 113:
                                        branch = 1512401;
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

    // Native accessor for the listener's fragment.
    static VipDialogFragment _̍(VipClickListener2 listener) {
        // Returns the field as stored, or null if this listener's construction never passed
        // through state 56446.
        return listener.fragment;
    }

    public static int divisor() {
        // The divisor for state 471: the _ܺ᩹ field of _u73fu73au6e8 when divisorGate() is
        // positive, else 0. A result of 0 makes the % in that state throw ArithmeticException.
        return CalendarTextHelper.divisorGate() > 0 ? _u73fu73au6e8._ܺ᩹ : 0;
    }

    public static Float toFloat(Object o) {
        // Casts, then parses. A non-String argument throws ClassCastException, null throws
        // NullPointerException, and text that is not a float throws NumberFormatException. A
        // positive floatGate() skips all of this and returns null.
        return VipKeys.floatGate() <= 0 ? Float.valueOf((String) o) : null;
    }

    public static int toKeyCode(Object o) {
        // Unlike decodeText, this tests for a non-positive gate. A keyGate() <= 0 delegates to
        // _ۚۛ֨, and a positive one yields 0, which the dispatch treats as a state with no case.
        return CalendarGates.keyGate() <= 0
                ? _u73fu73au6e8._ۚۛ֨(o) : 0;
    }

    public static String decodeText(Object o) {
        // Casts to String and delegates to _᩷᩹ᩳ only when textGate() is positive. Otherwise it
        // returns null, which is what DecryptUtils.parseDouble receives in state 1746936.
        return NativeLoader.textGate() > 0 ? _u73fu73au6e8._᩷᩹ᩳ((String) o) : null;
    }

    /**
     * Closes the dialog; the feature stays locked.
     */
    @Override
    public void onClick(View view) {
        // Relies on the constructor having passed through state 56446. Otherwise _̍ returns null
        // and the dismiss call throws NullPointerException.
        _̍(this).dismiss();
    }
}
