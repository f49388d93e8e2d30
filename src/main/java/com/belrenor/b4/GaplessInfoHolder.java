package com.belrenor.b4;

import com.belrenor.e4.Metadata;
import com.belrenor.g4.CommentFrame;
import com.belrenor.g4.Id3Frames;
import com.belrenor.g4.TxxxFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holder for gapless playback information.
 *
 */
public final class GaplessInfoHolder {
    /**
     * A frame filter for iTunes metadata.
     */
    public static final Id3Frames.FrameFilter iTunesFilter =
            new Id3Frames.FrameFilter() {
                @Override
                public boolean matches(
                        int majorVersion, int id0, int id1, int id2, int id3) {
                    // Matches "COMM" frames, and also the three-letter "COM" id when majorVersion
                    // is 2, in which case id3 is ignored.
                    return id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2);
                }
            };
    private static final String iTunesDomain = "com.apple.iTunes";

    private static final String gaplessTag = "iTunSMPB";
    /**
     * The value must start with a space. The first eight-digit hex field is skipped, and the next
     * two are captured as delay and padding.
     */
    private static final Pattern smpbPattern =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * The number of frames to trim from the start of the decoded audio stream, or
     * -1 if not set.
     */
    public int encoderDelay;

    /**
     * The number of frames to trim from the end of the decoded audio stream, or
     * -1 if not set.
     */
    public int encoderPadding;

    /**
     * Creates a holder with no gapless playback information.
     */
    public GaplessInfoHolder() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    /**
     * Sets the encoder delay and padding from an iTunSMPB value.
     *
     * @param data the data to be parsed.
     * @return true if the encoder delay and padding were set, false otherwise.
     */
    private boolean parseSmpb(String data) {
        Matcher matcher = smpbPattern.matcher(data);
        if (matcher.find()) {
            try {
                // A field above 7fffffff does not fit in an int. It throws here and is caught, so
                // the method returns false.
                int encoderDelay = Integer.parseInt(matcher.group(1), 16);
                int encoderPadding = Integer.parseInt(matcher.group(2), 16);
                // If both values are zero, nothing is set and the fields keep their earlier
                // values.
                if (encoderDelay > 0 || encoderPadding > 0) {
                    this.encoderDelay = encoderDelay;
                    this.encoderPadding = encoderPadding;
                    return true;
                }
            } catch (NumberFormatException e) {
                // do nothing.
            }
        }
        return false;
    }

    /**
     * Returns whether gapless player information is available.
     *
     * @return true if the encoder delay and padding are both known, false
     *     otherwise.
     */
    public boolean hasGaplessInfo() {
        // The setters always write both fields together, so the two fields are either both known
        // or both still -1.
        return this.encoderDelay != -1 && this.encoderPadding != -1;
    }

    /**
     * Sets gapless player information from a packed value: the delay above the
     * lowest 12 bits, the padding in the lowest 12 bits.
     *
     * @param lameTag The packed value holding the encoder delay and padding.
     * @return True if the gapless playback information was set, false otherwise.
     */
    public boolean setFromPacked(int lameTag) {
        // The delay is the bits above the low 12, and the padding is the low 12 bits. For example,
        // (576 << 12) | 1152 gives a delay of 576 and padding of 1152.
        int encoderDelay = lameTag >> 12;
        int encoderPadding = lameTag & ((1 << 12) - 1);
        if (encoderDelay > 0 || encoderPadding > 0) {
            this.encoderDelay = encoderDelay;
            this.encoderPadding = encoderPadding;
            return true;
        }
        return false;
    }

    /**
     * Sets the encoder delay and padding from metadata entries.
     *
     * @param metadata the metadata to search.
     * @return True if set from metadata. False otherwise.
     */
    public boolean readMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); ++i) {
            Metadata.MetadataEntry metadataEntry = metadata.get(i);

            if (metadataEntry instanceof TxxxFrame) {
                TxxxFrame metadataFrame = (TxxxFrame) metadataEntry;
                // TXXX frames are matched on description only. The first entry that parses wins,
                // and an entry that fails to parse lets the search go on.
                if (gaplessTag.equals(metadataFrame.description) && parseSmpb(metadataFrame.value)) {
                    return true;
                }
            } else if (metadataEntry instanceof CommentFrame) {
                CommentFrame metadataFrame = (CommentFrame) metadataEntry;
                // Comment frames must also name the iTunes owner.
                if (iTunesDomain.equals(metadataFrame.owner)
                        && gaplessTag.equals(metadataFrame.description)
                        && parseSmpb(metadataFrame.text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
