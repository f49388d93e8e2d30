/*
 * Builds the click handler for a dialog fragment and runs a state-driven setup in its constructor.
 * Each pass of the constructor's loop runs the case chosen by an int state. That case picks the
 * next state either from an arithmetic expression over values from ControlValues, TabViewHelper,
 * TabViewHelper2 and VipCounter, or by handing a string decoded from the static short table to
 * NativeLoader.nextState. Along the way the cases store the fragment, write a long and up to two
 * Float values to the stream from DialogAccessHelper.getOutStream(), and call VipActions.apply();
 * the one return statement sits in state 1755615. The static helpers at the end return null or 0
 * whenever their gate check fails, and a click starts VIPBuyActivity from the stored fragment's
 * activity and dismisses the fragment.
 */
package predictor.calendar.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.AlmanacGate;
import androidx.core.app._u73fu6e1u5ab;
import androidx.core.app._u73fu73au6e8;

import predictor.calendar.ControlValues;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogAccessHelper;

/**
 * Package-private listener; onClick depends on the constructor having passed through state
 * 1749697, the only place the fragment field is assigned.
 */
class VipClickListener implements View.OnClickListener {

    /**
     * Holds 43 entries assigned once in the static block. It is read only through getShortTable(),
     * which hands out null instead whenever ControlValues.gate() is positive, and the constructor
     * passes that result straight on to its decode calls.
     */
    private static final short[] shortValues;

    /**
     * Read only through the static accessor _̍, which onClick uses; it stays null when the
     * constructor's path never reaches state 1749697.
     */
    private VipDialogFragment dialogFragment;

    static {
        // Runs at class initialization before the table is assigned, so NativeLoader.load(252)
        // completes, or fails class initialization by throwing, ahead of any read of shortValues.
        NativeLoader.load(252);
        // The constructor reads this table with index arguments (0,3), (3,21), (24,3), (27,3) and
        // (30,3), each pair with its own int key. In every pair after the first, the first number
        // equals the sum of the previous pair: 0+3=3, 3+21=24, 24+3=27, 27+3=30.
        shortValues = new short[]{1196, 1197, 1196, 894, 798, 786, 777, 816, 880, 783, 790, 796, 813, 769, 821, 828, 887,
                822, 770, 807, 807, 830, 770, 780, 3513, 3470, 3463, 3921, 3942, 3951, 738, 751, 736, 3985, 3987, 3988,
                761, 760, 1532, 1529, 3687, 3683, 3674};
    }

    /**
     * Static accessor for the fragment field, used by onClick; it returns null until the
     * constructor has passed state 1749697.
     */
    static VipDialogFragment _̍(VipClickListener listener) {
        return listener.dialogFragment;
    }

    // Flattened state machine: each state value selects the next step to run.
    VipClickListener(VipDialogFragment fragment) {
        // Shared across dispatch passes: state 1746880 fills it from a decoded, converted string
        // and state 1746968 prints it, so it keeps its value between those passes; it starts at 0.
        long longValue = 0L;
        // The starting state comes from table arguments (0, 3) run through
        // CalendarTextHelper.decode with key 590 and then TabViewHelper2.codeOf; if
        // getShortTable() returns null, that null is what decode receives.
        int state = TabViewHelper2.codeOf(CalendarTextHelper.decode(getShortTable(), 0, 3, 590));
        // Every pass runs one case of the states switch. A case sets state and jumps back here,
        // breaks out of the switch into the shared tab-value test, breaks out of resolve into the
        // nextState step, or returns. The loop has no other exit.
        dispatch: while (true) {
            String encoded;
            // Both routes that break out of this block assign encoded first: state 1746880 and the
            // VipActions step of the tab-value test. Java's definite-assignment rule needs that
            // before NativeLoader.nextState reads encoded after the block.
            resolve: {
                // Cases 1753639 (when its counter is negative) and 1754656 leave this switch and
                // fall into the tab-value test after it; every other case ends in continue
                // dispatch, break resolve or return.
                states: switch (state) {
                    case 1746880:
                        // Decodes table arguments (3, 21) with key 838, passes the result through
                        // convertString and NativeLoader.toLong, and keeps it in longValue for
                        // state 1746968; a null from convertString is what toLong then receives.
                        longValue = NativeLoader.toLong(convertString(CalendarTextHelper.decode(getShortTable(),
                                3, 21, 838)));
                        // The next state is not computed here: this decode with key 2918 becomes
                        // encoded, and NativeLoader.nextState turns it into a state after resolve.
                        encoded = decodeString(getShortTable(), 24, 3, 2918);
                        // Skips the tab-value test and goes straight to
                        // NativeLoader.nextState(encoded).
                        break resolve;
                    case 1746968:
                        {
                            // Writes longValue to the DialogAccessHelper stream; if state 1746880
                            // has not run earlier in this constructor, the value written is the
                            // initial 0.
                            DecryptUtils.printLong(DialogAccessHelper.getOutStream(), longValue);
                            int gateValue = readStaticValue();
                            int firstValue = ControlValues.first();
                            // xored is gateValue ^ firstValue. masked reduces to gateValue &
                            // firstValue, because for a set bit of gateValue, ~(firstValue ^
                            // gateValue) equals firstValue's bit. combined is masked | xored,
                            // since a & b | a ^ b is a | b, giving gateValue | firstValue.
                            int xored = ~gateValue & firstValue | ~firstValue & gateValue;
                            int masked = gateValue & (~firstValue ^ gateValue);
                            int combined = masked & xored | masked ^ xored;
                            // inverted is simply ~combined: the second term is always 0 and
                            // ~combined & ~0 is ~combined.
                            int inverted = ~combined & ~0 | combined & 0;
                            // 0xffe53620 is ~0x1ac9df, so lowPart is ~combined & ~0x1ac9df,
                            // highPart is combined & 0x1ac9df, and the next state, their union, is
                            // ~(combined ^ 0x1ac9df). Example: gateValue | firstValue == -1 gives
                            // 0x1ac9df, which is 1755615, the checkValue state; gateValue |
                            // firstValue == 0 gives 0xffe53620.
                            int lowPart = inverted & (0x1ac9df ^ inverted);
                            int highPart = combined & (0xffe53620 ^ combined);
                            state = lowPart ^ highPart | highPart & lowPart;
                            // Fixed walk back to dispatch: 51712 ^ 0xca11 is 17. Its probe 1508650
                            // ^ 0x17053b is 17, and the reset to 1508681 gives 114, which sets
                            // step 51743. 51743 ^ 0xca11 is 14, so the pass ends with continue
                            // dispatch using the state just computed.
                            int step = 51712;
                            steps: while (true) {
                                // ~step & K | step & ~K is step ^ K; each step, probe and token
                                // update with a constant in this constructor is such an XOR,
                                // written either this way or with ^=.
                                step = ~step & 0xca11 | step & ~0xca11;
                                switch (step) {
                                    case 14:
                                        continue dispatch;
                                    case 17:
                                        {
                                            int probe = 1508650;
                                            while (true) {
                                                probe ^= 0x17053b;
                                                switch (probe) {
                                                    case 17:
                                                        probe = 1508681;
                                                        continue;
                                                    case 114:
                                                        step = 51743;
                                                        continue steps;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int probe = 1508526;
                                            while (true) {
                                                probe ^= 0x1704bf;
                                                switch (probe) {
                                                    case 17:
                                                        probe = 1508557;
                                                        continue;
                                                    case 114:
                                                        continue steps;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    // Stores the fragment, reads firstValue and tabValue, then picks one of two
                    // next states by the sign of (tabValue - 7277) * firstValue.
                    case 1749697:
                        {
                            dialogFragment = fragment;
                            int firstValue = ControlValues.first();
                            int tabValue = TabViewHelper2.value();
                            // 48767 ^ 0xbe90 is 239, so the first step is the sign test.
                            int step = 48767;
                            steps: while (true) {
                                step = ~step & 0xbe90 | step & ~0xbe90;
                                stepSwitch: switch (step) {
                                    case 14:
                                        break;
                                    case 45:
                                        {
                                            // Simplifies to 1753639 when both
                                            // TabViewHelper.value() calls return the same number.
                                            // The innermost group is 32, so 0 - 32 + 32 is 0. The
                                            // chain outward then gives 9, -9, 9, 1753630 and
                                            // -1753630, and 9 - (-1753630) is 1753639, the
                                            // VipCounter state.
                                            state = 9 - (0 - (1753639 - (0 - (0 - (0 - (0 - (0
                                                    - (TabViewHelper.value() - 14 + 32 + 14 + 23
                                                    - TabViewHelper.value() - 23) + 32)) + 9)))));
                                            // 49666 ^ 0xc213 is 17. Token 52611 ^ 0xcd94 is 23,
                                            // and the reset to 52642 gives 54, which sets probe
                                            // 49697. 49697 ^ 0xc213 is 50, so dispatch continues
                                            // with the state just set.
                                            int probe = 49666;
                                            inner: while (true) {
                                                probe = ~probe & 0xc213 | probe & ~0xc213;
                                                switch (probe) {
                                                    case 17:
                                                        {
                                                            int token = 52611;
                                                            while (true) {
                                                                token ^= 0xcd94;
                                                                switch (token) {
                                                                    case 23:
                                                                        token = 52642;
                                                                        continue;
                                                                    case 54:
                                                                        probe = 49697;
                                                                        continue inner;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 50:
                                                        continue dispatch;
                                                    default:
                                                        {
                                                            int token = 51836;
                                                            while (true) {
                                                                token ^= 0xca8d;
                                                                switch (token) {
                                                                    case 241:
                                                                        token = 52518;
                                                                        continue;
                                                                    case 1963:
                                                                        continue inner;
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
                                            // Taken when the product is zero or positive: the next
                                            // state is the code of the decode at (27, 3) with key
                                            // 2446. Probe 48891 ^ 0xbf0c is 503, and its token
                                            // chain 17, 14 sets probe 48922, whose XOR gives 22
                                            // and continues dispatch.
                                            state = StringDecoderUtils.codeOf(decodeString(getShortTable(), 27, 3, 2446));
                                            int probe = 48891;
                                            inner: while (true) {
                                                probe = ~probe & 0xbf0c | probe & ~0xbf0c;
                                                switch (probe) {
                                                    case 22:
                                                        continue dispatch;
                                                    case 503:
                                                        {
                                                            int token = 51712;
                                                            while (true) {
                                                                token ^= 0xca11;
                                                                switch (token) {
                                                                    case 14:
                                                                        probe = 48922;
                                                                        continue inner;
                                                                    case 17:
                                                                        token = 51743;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        {
                                                            int token = 51588;
                                                            while (true) {
                                                                token ^= 0xc995;
                                                                switch (token) {
                                                                    case 17:
                                                                        token = 51619;
                                                                        continue;
                                                                    case 54:
                                                                        continue inner;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    case 239:
                                        {
                                            // 50689 ^ 0xc612 is 19, so the sign test runs first.
                                            // Example: tabValue 7277 makes the product 0 and the
                                            // test passes, so probe becomes 50782 (76). Its token
                                            // chain 243, 18 sets step 48860, and 48860 ^ 0xbe90 is
                                            // 76, the decoded-string step.
                                            int probe = 50689;
                                            while (true) {
                                                probe ^= 0xc612;
                                                switch (probe) {
                                                    case 19:
                                                        // The multiplication is int arithmetic and wraps for
                                                        // large operands, which can change the sign that
                                                        // decides the branch; a firstValue of 0 makes the
                                                        // product 0 and so takes the decoded-string step.
                                                        if ((tabValue - 7277) * firstValue >= 0) {
                                                            probe = 50782;
                                                            continue;
                                                        }
                                                        // A negative product breaks out here; probe is then
                                                        // set to 50751, whose XOR with 0xc612 is 45, the
                                                        // case that breaks stepSwitch.
                                                        break;
                                                    case 45:
                                                        break stepSwitch;
                                                    case 50:
                                                        break;
                                                    case 76:
                                                        {
                                                            int token = 50813;
                                                            while (true) {
                                                                token ^= 0xc68e;
                                                                switch (token) {
                                                                    case 18:
                                                                        step = 48860;
                                                                        continue steps;
                                                                    case 243:
                                                                        token = 50844;
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                probe = 50751;
                                            }
                                        }
                                    default:
                                        {
                                            int probe = 49790;
                                            while (true) {
                                                probe ^= 0xc28f;
                                                switch (probe) {
                                                    case 18:
                                                        continue steps;
                                                    case 241:
                                                        probe = 49821;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // Reached after stepSwitch is broken: 49914 ^ 0xc30b is 497, and
                                // the reset to 50596 gives 1711, which sets step 48829. 48829 ^
                                // 0xbe90 is 45, the case computing the fixed state 1753639.
                                int probe = 49914;
                                while (true) {
                                    probe ^= 0xc30b;
                                    switch (probe) {
                                        case 497:
                                            probe = 50596;
                                            continue;
                                        case 1711:
                                            step = 48829;
                                            continue steps;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 1751555:
                        {
                            // Simplifies to ControlValues.second() + ControlValues.first() +
                            // 1749839: the innermost group is -second - first, the next one is
                            // second + first, and the outer 27, 30 and 5 offsets cancel. Example:
                            // first 0 and second 0 give 1749839.
                            state = 27 - (-30 - (30 - (8 - ControlValues.second() - 8
                                    + 19 - ControlValues.first() - 19) - 30)
                                    + 30 + 5 - 1749839 - 5) - 27;
                            // 1864 ^ 0x759 is 17. The probe chain 49666, 17, 49697, 50 sets step
                            // 48674, and 48674 ^ 0x759 is 47483, which continues dispatch.
                            int step = 1864;
                            steps: while (true) {
                                step = ~step & 0x759 | step & ~0x759;
                                switch (step) {
                                    case 17:
                                        {
                                            int probe = 49666;
                                            while (true) {
                                                probe ^= 0xc213;
                                                switch (probe) {
                                                    case 17:
                                                        probe = 49697;
                                                        continue;
                                                    case 50:
                                                        step = 48674;
                                                        continue steps;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 47483:
                                        continue dispatch;
                                    default:
                                        {
                                            int probe = 48891;
                                            while (true) {
                                                probe ^= 0xbf0c;
                                                switch (probe) {
                                                    case 22:
                                                        continue steps;
                                                    case 503:
                                                        probe = 48922;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    case 1753639:
                        {
                            // Read once; its sign picks between computing a new state here and
                            // leaving the switch for the tab-value test.
                            int counter = VipCounter.value();
                            // 49790 ^ 0xc28f is 241, the case holding the counter test.
                            int step = 49790;
                            steps: while (true) {
                                step = ~step & 0xc28f | step & ~0xc28f;
                                stepSwitch: switch (step) {
                                    case 18:
                                        break;
                                    case 51:
                                        break states;
                                    case 84:
                                        {
                                            // The -5 and +5 cancel, so the next state is first %
                                            // second + 1746443. Java's % keeps the sign of the
                                            // dividend, and a second() of 0 throws
                                            // ArithmeticException.
                                            state = ControlValues.first()
                                                    % ControlValues.second() - 5
                                                    + 1746443 + 5;
                                            // 49914 ^ 0xc30b is 497. Token 54657 ^ 0xd592 is 19,
                                            // and the reset to 54688 gives 50, which sets probe
                                            // 50596. 50596 ^ 0xc30b is 1711, so dispatch continues
                                            // with the state just set.
                                            int probe = 49914;
                                            inner: while (true) {
                                                probe = ~probe & 0xc30b | probe & ~0xc30b;
                                                switch (probe) {
                                                    case 497:
                                                        {
                                                            int token = 54657;
                                                            while (true) {
                                                                token ^= 0xd592;
                                                                switch (token) {
                                                                    case 19:
                                                                        token = 54688;
                                                                        continue;
                                                                    case 50:
                                                                        probe = 50596;
                                                                        continue inner;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 1711:
                                                        continue dispatch;
                                                    default:
                                                        {
                                                            int token = 54533;
                                                            while (true) {
                                                                token ^= 0xd516;
                                                                switch (token) {
                                                                    case 19:
                                                                        token = 54564;
                                                                        continue;
                                                                    case 50:
                                                                        continue inner;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    case 241:
                                        {
                                            int probe = 53634;
                                            while (true) {
                                                probe ^= 0xd193;
                                                switch (probe) {
                                                    case 17:
                                                        // A zero or positive counter takes probe 53727 (76).
                                                        // Its token chain 1009, 1703 sets step 49883, and
                                                        // 49883 ^ 0xc28f is 84, the case computing first %
                                                        // second + 1746443.
                                                        if (counter >= 0) {
                                                            probe = 53727;
                                                            continue;
                                                        }
                                                        // A negative counter falls out here; probe is then
                                                        // set to 53696, which gives 83 and breaks
                                                        // stepSwitch.
                                                        break;
                                                    case 50:
                                                        break;
                                                    case 76:
                                                        {
                                                            int token = 53758;
                                                            while (true) {
                                                                token ^= 0xd20f;
                                                                switch (token) {
                                                                    case 1009:
                                                                        token = 54440;
                                                                        continue;
                                                                    case 1703:
                                                                        step = 49883;
                                                                        continue steps;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    case 83:
                                                        break stepSwitch;
                                                    default:
                                                        continue;
                                                }
                                                probe = 53696;
                                            }
                                        }
                                    default:
                                        {
                                            int probe = 52735;
                                            while (true) {
                                                probe ^= 0xce10;
                                                switch (probe) {
                                                    case 14:
                                                        continue steps;
                                                    case 1007:
                                                        probe = 52766;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // After stepSwitch breaks: 53510 ^ 0xd117 is 17, and the reset to
                                // 53541 gives 50, which sets step 49852. 49852 ^ 0xc28f is 51, the
                                // case that breaks out of the states switch into the tab-value
                                // test.
                                int probe = 53510;
                                while (true) {
                                    probe ^= 0xd117;
                                    switch (probe) {
                                        case 17:
                                            probe = 53541;
                                            continue;
                                        case 50:
                                            step = 49852;
                                            continue steps;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // Leaves the states switch at once, so this state runs only the tab-value test
                    // after it.
                    case 1754656:
                        break;
                    case 1755615:
                        {
                            // checkValue() gives 0 when CalendarUiHelper.check() is zero or
                            // positive; its result decides whether the first Float is printed
                            // before the view-state step.
                            int checkResult = checkValue();
                            // 51836 ^ 0xca8d is 241, the case holding the checkResult test.
                            int step = 51836;
                            steps: while (true) {
                                step = ~step & 0xca8d | step & ~0xca8d;
                                stepSwitch: switch (step) {
                                    case 241:
                                        {
                                            int probe = 1509549;
                                            while (true) {
                                                probe ^= 0x1708be;
                                                switch (probe) {
                                                    case 19:
                                                        // checkResult <= 0 takes probe 1509642 (436), whose
                                                        // token chain 19, 745 sets step 52580; 52580 ^
                                                        // 0xca8d is 2025, the step that prints a Float
                                                        // before the view-state step.
                                                        if (checkResult <= 0) {
                                                            probe = 1509642;
                                                            continue;
                                                        }
                                                        // A positive checkResult falls out here; probe
                                                        // 1509611 then gives 85 and breaks stepSwitch, so
                                                        // the trailing chain below runs and the 2025 print
                                                        // is skipped.
                                                        break;
                                                    case 85:
                                                        break stepSwitch;
                                                    case 114:
                                                        break;
                                                    case 436:
                                                        {
                                                            int token = 1509673;
                                                            while (true) {
                                                                token ^= 0x17093a;
                                                                switch (token) {
                                                                    case 19:
                                                                        token = 1510355;
                                                                        continue;
                                                                    case 745:
                                                                        step = 52580;
                                                                        continue steps;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                probe = 1509611;
                                            }
                                        }
                                    case 1963:
                                        break;
                                    case 2025:
                                        {
                                            // Parses the normalized current text through
                                            // TabViewHelper2.toFloat and writes the result with
                                            // DialogHelper.printChecked.
                                            Float value = TabViewHelper2.toFloat(ValueParser.normalize(TextDecoderUtils.currentText()));
                                            DialogHelper.printChecked(DialogAccessHelper.getOutStream(), value);
                                        }
                                        // falls through to the next step
                                    case 1992:
                                        {
                                            // Read once; its sign decides whether a second Float
                                            // is printed before returning.
                                            int viewState = ViewUtils.state();
                                            // 1510572 ^ 0x170cbd is 17. A viewState of zero or
                                            // less sets probe 1511316, giving 809; otherwise the
                                            // break sets probe 1510634, giving 87, the return.
                                            int probe = 1510572;
                                            while (true) {
                                                probe ^= 0x170cbd;
                                                switch (probe) {
                                                    case 17:
                                                        if (viewState <= 0) {
                                                            probe = 1511316;
                                                            continue;
                                                        }
                                                        break;
                                                    case 809:
                                                        {
                                                            // Parses the text of CalendarUiHelper.current() with
                                                            // decodeFloat, which calls Float.valueOf, so
                                                            // non-numeric text throws NumberFormatException. The
                                                            // case has no break, so control reaches the return
                                                            // in case 87.
                                                            Float value = decodeFloat(TextDecoderUtils.textOf(CalendarUiHelper.current()));
                                                            DialogHelper.printChecked(DialogAccessHelper.getOutStream(), value);
                                                        }
                                                    case 87:
                                                        // The constructor's only return, so every normally
                                                        // completed construction passes through state
                                                        // 1755615 and this step.
                                                        return;
                                                    case 118:
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                probe = 1510634;
                                            }
                                        }
                                    default:
                                        {
                                            int probe = 1509425;
                                            while (true) {
                                                probe ^= 0x170842;
                                                switch (probe) {
                                                    case 18:
                                                        continue steps;
                                                    case 115:
                                                        probe = 1509456;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                }
                                // After stepSwitch breaks: 1510448 ^ 0x170c41 is 113, and the
                                // reset to 1510479 gives 14, which sets step 52549. 52549 ^ 0xca8d
                                // is 1992, the view-state step.
                                int probe = 1510448;
                                while (true) {
                                    probe ^= 0x170c41;
                                    switch (probe) {
                                        case 14:
                                            step = 52549;
                                            continue steps;
                                        case 113:
                                            probe = 1510479;
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    // Any other state value walks 1616, 49, probe 17, 54, step 1647, 14 and
                    // continues dispatch without changing state, so only the listed state values
                    // make progress.
                    default:
                        {
                            int step = 1616;
                            steps: while (true) {
                                step = ~step & 0x661 | step & ~0x661;
                                switch (step) {
                                    case 14:
                                        continue dispatch;
                                    case 49:
                                        {
                                            int probe = 1740;
                                            while (true) {
                                                probe ^= 0x6dd;
                                                switch (probe) {
                                                    case 17:
                                                        probe = 1771;
                                                        continue;
                                                    case 54:
                                                        step = 1647;
                                                        continue steps;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            int probe = 1616;
                                            while (true) {
                                                probe ^= 0x661;
                                                switch (probe) {
                                                    case 14:
                                                        continue steps;
                                                    case 49:
                                                        probe = 1647;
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
                // Shared tab-value test, reached from state 1754656 and from state 1753639 with a
                // negative counter. It either calls VipActions.apply() and leaves resolve for
                // nextState, or computes the next state directly.
                int tabCounter = TabViewHelper.value();
                int tabValue = TabViewHelper2.value();
                // flipped is ~(tabValue ^ 0x412) and kept is tabValue & ~0x412, so mixed = flipped
                // | kept has every bit set except the bits of 0x412 that are 0 in tabValue.
                // Example: tabValue 0 gives mixed = ~0x412, and tabValue 0x412 gives -1.
                int flipped = ~tabValue & ~0x412 | tabValue & 0x412;
                int kept = tabValue & (tabValue ^ 0x412);
                int mixed = flipped ^ kept | kept & flipped;
                int step = 50689;
                steps: while (true) {
                    step = ~step & 0xc612 | step & ~0xc612;
                    stepSwitch: switch (step) {
                        case 19:
                            {
                                // notCounter and notMixed are plain complements. left reduces to
                                // mixed & ~tabCounter and right to tabCounter & ~mixed, so the
                                // tested value left ^ right | left & right is mixed ^ tabCounter.
                                int notCounter = ~tabCounter & ~0 | tabCounter & 0;
                                int left = (~mixed ^ notCounter) & notCounter;
                                int notMixed = ~mixed & ~0 | mixed & 0;
                                int right = (~tabCounter ^ notMixed) & notMixed;
                                int probe = 55556;
                                while (true) {
                                    probe ^= 0xd915;
                                    switch (probe) {
                                        case 17:
                                            // A result of zero or less means mixed and tabCounter
                                            // are equal or differ in the sign bit. It leads
                                            // through probe 55649 (116) and tokens 17, 1467 to
                                            // step 50782, which is 76. A positive result breaks to
                                            // probe 55618 (87), then stepSwitch, then step 45.
                                            // Example: tabValue 0x412 and tabCounter -1 make mixed
                                            // -1 and the XOR 0, so step 76 runs.
                                            if ((left ^ right | left & right) <= 0) {
                                                probe = 55649;
                                                continue;
                                            }
                                            break;
                                        case 54:
                                            break;
                                        case 87:
                                            break stepSwitch;
                                        case 116:
                                            {
                                                int token = 55680;
                                                while (true) {
                                                    token ^= 0xd991;
                                                    switch (token) {
                                                        case 17:
                                                            token = 56362;
                                                            continue;
                                                        case 1467:
                                                            step = 50782;
                                                            continue steps;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        default:
                                            continue;
                                    }
                                    probe = 55618;
                                }
                            }
                        case 45:
                            {
                                // Simplifies to TabViewHelper.value() / ControlValues.second() +
                                // 1755615, since the -28, 28, -2 and +2 cancel. Integer division
                                // truncates toward zero, so a quotient of 0 lands exactly on the
                                // checkValue state 1755615, and a second() of 0 throws
                                // ArithmeticException.
                                state = 28 - (0 - (-28 - (0 - TabViewHelper.value()
                                        / ControlValues.second()) - 2 + 1755615
                                        + 2));
                                // 51588 ^ 0xc995 is 17. Token 1507751 ^ 0x1701b8 is 31, and the
                                // reset to 1508433 gives 1513, which sets probe 51619. 51619 ^
                                // 0xc995 is 54, continuing dispatch.
                                int probe = 51588;
                                inner: while (true) {
                                    probe = ~probe & 0xc995 | probe & ~0xc995;
                                    switch (probe) {
                                        case 17:
                                            {
                                                int token = 1507751;
                                                while (true) {
                                                    token ^= 0x1701b8;
                                                    switch (token) {
                                                        case 31:
                                                            token = 1508433;
                                                            continue;
                                                        case 1513:
                                                            probe = 51619;
                                                            continue inner;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 54:
                                            continue dispatch;
                                        default:
                                            {
                                                int token = 1507627;
                                                while (true) {
                                                    token ^= 0x17013c;
                                                    switch (token) {
                                                        case 23:
                                                            token = 1507658;
                                                            continue;
                                                        case 118:
                                                            continue inner;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        case 50:
                            break;
                        case 76:
                            {
                                // Calls VipActions.apply(), then decodes table arguments (30, 3)
                                // with key 1031 as the input to nextState.
                                VipActions.apply();
                                encoded = decodeString(getShortTable(), 30, 3, 1031);
                                // 50813 ^ 0xc68e is 243. Tokens 111 and 14 set probe 50844, which
                                // gives 18 and breaks steps, so control leaves resolve for
                                // nextState.
                                int probe = 50813;
                                inner: while (true) {
                                    probe = ~probe & 0xc68e | probe & ~0xc68e;
                                    switch (probe) {
                                        case 18:
                                            break steps;
                                        case 243:
                                            {
                                                int token = 1507503;
                                                while (true) {
                                                    token ^= 0x1700c0;
                                                    switch (token) {
                                                        case 14:
                                                            probe = 50844;
                                                            continue inner;
                                                        case 111:
                                                            token = 1507534;
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        default:
                                            {
                                                int token = 56579;
                                                while (true) {
                                                    token ^= 0xdd14;
                                                    switch (token) {
                                                        case 23:
                                                            token = 56610;
                                                            continue;
                                                        case 54:
                                                            continue inner;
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
                                int probe = 55432;
                                while (true) {
                                    probe ^= 0xd899;
                                    switch (probe) {
                                        case 17:
                                            probe = 55463;
                                            continue;
                                        case 62:
                                            continue steps;
                                        default:
                                            continue;
                                    }
                                }
                            }
                    }
                    // After stepSwitch breaks: 56455 ^ 0xdc98 is 31, and the reset to 56486 gives
                    // 62, which sets step 50751. 50751 ^ 0xc612 is 45, the case computing the
                    // state directly.
                    int probe = 56455;
                    while (true) {
                        probe ^= 0xdc98;
                        switch (probe) {
                            case 31:
                                probe = 56486;
                                continue;
                            case 62:
                                step = 50751;
                                continue steps;
                            default:
                                continue;
                        }
                    }
                }
            }
            // Reached only by breaking out of resolve, from state 1746880 or the VipActions step;
            // NativeLoader.nextState maps the decoded string to the state of the next pass.
            state = NativeLoader.nextState(encoded);
            // 1740 ^ 0x6dd is 17. Probe 48767 ^ 0xbe90 is 239, and the reset to 48798 gives 14,
            // which sets step 1771. 1771 ^ 0x6dd is 54, continuing dispatch.
            int step = 1740;
            steps: while (true) {
                step = ~step & 0x6dd | step & ~0x6dd;
                switch (step) {
                    case 17:
                        {
                            int probe = 48767;
                            while (true) {
                                probe ^= 0xbe90;
                                switch (probe) {
                                    case 14:
                                        step = 1771;
                                        continue steps;
                                    case 239:
                                        probe = 48798;
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 54:
                        continue dispatch;
                    default:
                        {
                            int probe = 1864;
                            while (true) {
                                probe ^= 0x759;
                                switch (probe) {
                                    case 17:
                                        probe = 48674;
                                        continue;
                                    case 47483:
                                        continue steps;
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
     * Opens the VIP screen and closes the dialog.
     */
    @Override
    public void onClick(View view) {
        // onClick needs the constructor to have stored a fragment, because it calls getActivity()
        // on the result directly.
        VipDialogFragment fragment = _̍(this);
        Context context = fragment.getActivity();
        // Android's getActivity() returns null when the fragment is not attached; the start is
        // skipped then, but the dismiss still runs.
        if (context != null) {
            // An explicit Intent naming VIPBuyActivity, started from the fragment's activity
            // context.
            context.startActivity(new Intent(context, VIPBuyActivity.class));
        }
        // Runs whether or not the activity was started, so each click closes the dialog.
        fragment.dismiss();
    }

    /**
     * When ControlValues.gate() is zero or less, passes obj to _u73fu73au6e8._᩷᩹ᩳ; obj must be a
     * String or null for the cast to succeed. Otherwise it returns null, and state 1746880 hands
     * that null to NativeLoader.toLong.
     */
    public static String convertString(Object obj) {
        return ControlValues.gate() <= 0 ? _u73fu73au6e8._᩷᩹ᩳ((String) obj) : null;
    }

    /**
     * Returns _u73fu6e1u5ab.___________________________________46() only when
     * CalendarUiHelper.check() is negative, otherwise 0; a 0 result makes state 1755615 print the
     * first Float.
     */
    public static int checkValue() {
        return CalendarUiHelper.check() < 0 ? _u73fu6e1u5ab.___________________________________46() : 0;
    }

    /**
     * Returns the static field _u73fu73au6e8._ܺ᩹ when AlmanacGate.gateNegative() is zero or less,
     * otherwise 0; state 1746968 ORs this with ControlValues.first() to derive its next state.
     */
    public static int readStaticValue() {
        return AlmanacGate.gateNegative() <= 0 ? _u73fu73au6e8._ܺ᩹ : 0;
    }

    /**
     * Forwards the table and its three ints to _u73fu6e1u5ab._ܳۙ۟ when NativeLoader.guard() is
     * zero or more, otherwise returns null; obj must be a short[] or null, or the cast throws
     * ClassCastException.
     */
    public static String decodeString(Object obj, int i, int i2, int i3) {
        return NativeLoader.guard() >= 0 ? _u73fu6e1u5ab._ܳۙ۟((short[]) obj, i, i2, i3) : null;
    }

    /**
     * Parses obj as a String with Float.valueOf when NativeLoader.guard() is zero or more, so text
     * that is not a float literal throws NumberFormatException. Otherwise it returns null, which
     * DialogHelper.printChecked then receives.
     */
    public static Float decodeFloat(Object obj) {
        return NativeLoader.guard() >= 0 ? Float.valueOf((String) obj) : null;
    }

    /**
     * Hands out the static table when ControlValues.gate() is zero or less and null otherwise;
     * every decode call in the constructor takes its table from here.
     */
    public static short[] getShortTable() {
        return ControlValues.gate() <= 0 ? shortValues : null;
    }
}
