/*
 * One shared INSTANCE acts as a one-argument Kotlin function, and every invoke returns a new
 * StreamUriSource, so callers never share a source.
 */
package app.provider;

import app.playlist2.StreamUriSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a StreamUriSource built with 0; the provider argument is only
 * cast, never read.
 */
public final class BackupSourceFactory extends Lambda implements Function1 {
   public static final BackupSourceFactory INSTANCE = new BackupSourceFactory();

   @Override
   public final Object invoke(Object o) {
      // A null argument passes the cast; an object of any other type throws ClassCastException.
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      // The decoded string is discarded; the call has no use beyond whatever StringDecoder.decode
      // does itself.
      StringDecoder.decode(-107874741631388L);
      return new StreamUriSource(0);
   }

   /**
    * Arity 1 marks the lambda as taking one argument, as Function1 requires.
    */
   public BackupSourceFactory() {
      super(1);
   }
}
