package com.belrenor.b4;

import com.belrenor.c4.AdtsExtractor;
import com.belrenor.c4.Mp3Extractor;

import java.lang.reflect.Constructor;

/**
 * Default implementation for {@link ExtractorsFactory}.
 * Calling {@link #createExtractors()} creates an {@link Mp3Extractor} and an
 * {@link AdtsExtractor}, plus a FLAC extractor when the FLAC extension class is present.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  private int firstFlags;
  private int secondFlags;
  /**
   * This is resolved once per class load. It stays null when the FLAC class is absent.
   */
  private static final Constructor<? extends Extractor> flacConstructor;
  


  static {
    Constructor<? extends Extractor> flacConstructorMethod = null;
    try {
      Class<?> flacExtractorClass =
              Class.forName("com.belrenor.sdk.basead.exoplayer.ext.flac.FlacExtractor");
      // asSubclass throws ClassCastException if the class is not an Extractor, and getConstructor
      // throws if there is no public no-arg constructor. Either one fails class initialization.
      flacConstructorMethod =
              flacExtractorClass
                      .asSubclass(Extractor.class)
                      .getConstructor();
    } catch (ClassNotFoundException e) {
      // Without the class no FLAC extractor is created.
    } catch (Exception e) {
      // The extension is present, but instantiation failed.
      throw new RuntimeException("Error instantiating FLAC extension", e);
    }
    flacConstructor = flacConstructorMethod;
  }

  /**
   * Sets flags for {@link Mp3Extractor} instances created by the factory.
   *
   * @param flags The flags to use.
   * @return The factory, for convenience.
   */
  public synchronized DefaultExtractorsFactory setFirstFlags(int flags) {
    this.firstFlags = flags;
    return this;
  }

  /**
   * Sets flags for {@link AdtsExtractor} instances created by the factory.
   *
   * @param flags The flags to use.
   * @return The factory, for convenience.
   */
  public synchronized DefaultExtractorsFactory setSecondFlags(int flags) {
    this.secondFlags = flags;
    return this;
  }

  @Override
  public synchronized Extractor[] createExtractors() {
    // The order is fixed: MP3 at 0, ADTS at 1, FLAC at 2 when present. The flags are read at
    // creation, so later setter calls don't change extractors already returned.
    Extractor[] extractors = new Extractor[flacConstructor == null ? 2 : 3];
    extractors[0] = new Mp3Extractor(firstFlags);
    extractors[1] = new AdtsExtractor(secondFlags);

    if (flacConstructor != null) {
      try {
        extractors[2] = flacConstructor.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }
}
