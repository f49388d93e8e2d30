package predictor.calendar.ui;

import android.content.Intent;
import android.view.View;

import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.vip.StringUtils;

/**
 * Click listener that captures both the screen and the festival it was built for. Both references
 * are final, so the listener always acts on that same festival, even if the screen is later given
 * another.
 */
class AcFesPush$1 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcFesPush outer;
    final MyFestival fes;
    
    static {
        StringUtils.loadLibrary(435);
        // Static table shared by every instance of this listener; it is filled once, after the
        // call above.
        encodedChars = new short[] { 1237, 1225, 1225, 1229, 1230, 1159, 1170, 1170, 1225, 1171, 1232, 1240, 1170, 1232, 1234, 1241, 1247, 1220, 1233, 1236, 1224, 3076, 512, 3032, 3029, 3051, 3046, 1545, 1612, 1554, 1611, 1600, 1612, 1545, 1614, 1554, 1628, 1610, 1614, 1629, 1612, 1607, 2454, 2440, 2454, 2453, 2433, 2449, 2442, 2442, 2507, 2455, 2438, 2438, 2445, 2450, 2440, 2522, 2442, 2506, 2436, 2432, 2520, 2527, 2506, 2507, 2442, 2455, 2438, 2439, 2507, 2433, 2445, 2436, 2446, 2444, 2506, 2506, 2454, 2449, 541, 513, 513, 517, 591, 602, 602, 536, 603, 535, 532, 540, 542, 528, 603, 518, 538, 603, 534, 538, 536, 602, 529, 538, 534, 602, 518, 528, 532, 519, 534, 541, 586, 514, 538, 519, 529, 584, 1463, 1454, 1449, 2084, 2083, 2109, 3089, 3090, 2694, 2693, 607, 542, 576, 605, 599, 542, 543, 593, 596, 601, 543, 601, 542, 578, 600, 600, 597, 579, 583, 603, 586, 580, 576, 580, 583, 543, 522, 605, 600, 586, 541, 580, 543, 1733, 1753, 1753, 1757, 1758, 1687, 1666, 1666, 1751, 1733, 1667, 1728, 1667, 1754, 1732, 1734, 1732, 1757, 1736, 1737, 1732, 1740, 1667, 1730, 1759, 1738, 1666, 1751, 1733, 1664, 1753, 1754, 1666, 2666, 2665, 2219, 2216, 409, 408, 477, 479, 473, 409, 466, 479, 478, 475, 465, 450, 449, 409, 408, 454, 409, 477, 473, 478, 478, 453, 467, 450, 478, 452, 479, 411, 460, 408, 460, 471, 454, 877, 881, 881, 885, 886, 831, 810, 810, 895, 877, 811, 872, 811, 882, 876, 878, 876, 885, 864, 865, 876, 868, 811, 874, 887, 866, 810, 895, 877, 808, 877, 878, 810, 2775, 2755, 1929, 1949, 540, 512, 512, 516, 519, 590, 603, 603, 526, 540, 602, 537, 602, 515, 541, 543, 541, 516, 529, 528, 541, 533, 602, 539, 518, 531, 603, 526, 540, 601, 519, 531, 603, 1343, 1323, 1824, 1844 };
    }
    
    /**
     * Neither argument is checked; null is stored as given.
     */
    AcFesPush$1(final AcFesPush outer, final MyFestival fes) {
        this.outer = outer;
        this.fes = fes;
    }
    
    /**
     * More festivals: the festival list.
     */
    @Override
    public void onClick(final View p0) {
        outer.startActivity(new Intent(outer, AcFestivalList.class));
    }
}
