/*
 * Stores and loads gzip-compressed MessagePack files in the app's cache directory, with callers
 * supplying the function that packs or unpacks the content. readCache and writeCache each stack
 * file, gzip and MessagePack layers, hand the innermost layer to the block and close the layers
 * innermost first. Both catch and drop any Exception, so a missing file or a failed write goes no
 * further. Writers of one file name are serialized through one-permit semaphores kept per name,
 * while reads take no lock. saveOrReadText uses these methods for the "chtpl" file.
 */
package app.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.lazy.Closeables;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;
import app.playback.AppContext;

import org.msgpack.core.buffer.OutputStreamBufferOutput;

public final class DiskCache {
   public static final DiskCache INSTANCE;
   public static final ConcurrentHashMap<String, Semaphore> semaphores;

   /**
    * Anything block stored before a failure stays stored, since the outer catch only discards the
    * exception; Errors are not caught and still propagate.
    */
   public final void readCache(final String fileName, final Function1<? super MessageUnpacker, Unit> block) {
      try {
         FileInputStream fileStream = new FileInputStream(new File(AppContext.getContext().getCacheDir(), fileName));
         Throwable fileError = null;
         try {
            GZIPInputStream gzipStream = new GZIPInputStream(fileStream);
            Throwable gzipError = null;
            try {
               MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(gzipStream);
               Throwable unpackerError = null;
               try {
                  block.invoke(unpacker);
               } catch (Throwable t) {
                  unpackerError = t;
                  throw t;
               } finally {
                  Closeables.close(unpacker, unpackerError);
               }
            } catch (Throwable t) {
               gzipError = t;
               throw t;
            } finally {
               Closeables.close(gzipStream, gzipError);
            }
         } catch (Throwable t) {
            fileError = t;
            throw t;
         } finally {
            Closeables.close(fileStream, fileError);
         }
      } catch (Exception e) {
         // A missing or unreadable cache file is ignored.
      }
   }

   /**
    * Non-null text is handed to CrashReporter.runAfter as a deferred write, and null is returned
    * at once. Null text reads "chtpl" and returns the stored string, or null when the read fails
    * and holder.element stays unset.
    */
   public final String saveOrReadText(String text) {
      String result;
      if (text != null) {
         CrashReporter.INSTANCE.runAfter(10, new TimestampTextSaveAction(text));
         result = null;
      } else {
         ObjectRef<String> holder = new ObjectRef<>();
         readCache("chtpl", new TimestampTextReader(holder));
         result = holder.element;
      }
      return result;
   }

   public final void writeCache(String fileName, Function1<? super MessagePacker, Unit> block) {
      // One semaphore per file keeps concurrent writers of the same file apart.
      ConcurrentHashMap<String, Semaphore> locks = semaphores;
      Semaphore semaphore = locks.get(fileName);
      if (semaphore == null) {
         Semaphore created = new Semaphore(1);
         // If two threads both found no entry, putIfAbsent hands the loser the winner's semaphore,
         // so both share one lock.
         Semaphore existing = locks.putIfAbsent(fileName, created);
         semaphore = existing != null ? existing : created;
      }

      try {
         // Acquired outside the try so an interrupted wait skips the finally and never releases a
         // permit it does not hold.
         semaphore.acquire();
      } catch (InterruptedException e) {
         // sneakyThrow never returns; the throw only tells the compiler this path ends.
         throw sneakyThrow(e);
      }

      try {
         // FileOutputStream truncates the file, so each write replaces the whole previous content.
         FileOutputStream fileStream = new FileOutputStream(new File(AppContext.getContext().getCacheDir(), fileName));
         Throwable fileError = null;
         try {
            GZIPOutputStream gzipStream = new GZIPOutputStream(fileStream);
            Throwable gzipError = null;
            try {
               MessagePack.PackerConfig config = MessagePack.DEFAULT_PACKER_CONFIG;
               OutputStreamBufferOutput output = new OutputStreamBufferOutput(gzipStream, config.getBufferSize());
               MessagePacker packer = config.newPacker(output);
               Throwable packerError = null;
               try {
                  block.invoke(packer);
               } catch (Throwable t) {
                  packerError = t;
                  throw t;
               } finally {
                  Closeables.close(packer, packerError);
               }
            } catch (Throwable t) {
               gzipError = t;
               throw t;
            } finally {
               Closeables.close(gzipStream, gzipError);
            }
         } catch (Throwable t) {
            fileError = t;
            throw t;
         } finally {
            Closeables.close(fileStream, fileError);
         }
      } catch (Exception e) {
         // A failed cache write is ignored.
      } finally {
         // Returns the permit after success or a swallowed failure, so the next writer of this
         // file can proceed.
         semaphore.release();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged.
      throw (T) thrown;
   }

   static {
      DiskCache instance = new DiskCache();
      INSTANCE = instance;
      semaphores = new ConcurrentHashMap<>();
   }

   /**
    * Describes one kind of cached record: a name, a one-byte id, a predicate, a reader that builds
    * a record from an unpacker and a Byte, and a writer that packs one record.
    */
   public static class CacheSpec<D> {
      public final byte id;
      public final String name;
      public final Function1<D, Boolean> predicate;
      public final Function2<MessageUnpacker, Byte, D> reader;
      public final Function2<MessagePacker, D, Unit> writer;

      @SuppressWarnings("unchecked")
      public CacheSpec(String name, byte id, Function1<? super D, Boolean> predicate, Function2<? super MessageUnpacker, ? super Byte, ? extends D> reader, Function2<? super MessagePacker, ? super D, Unit> writer) {
         this.name = name;
         this.id = id;
         // Unchecked casts narrow the wildcard types so the fields can be invoked directly; the
         // casts are erased and check nothing at runtime.
         this.predicate = (Function1<D, Boolean>) predicate;
         this.reader = (Function2<MessageUnpacker, Byte, D>) reader;
         this.writer = (Function2<MessagePacker, D, Unit>) writer;
      }
   }

   public static final class ProgramSpec extends DiskCache.CacheSpec<Channel> {
      public static final DiskCache.ProgramSpec INSTANCE;
      /**
       * Filled by ProgramReader, which keeps categories here by name so channels naming the same
       * category share one Category object.
       */
      public static HashMap<String, Category> channels;

      static {
         ProgramSpec spec = new ProgramSpec();
         INSTANCE = spec;
         channels = new HashMap<>();
      }

      public ProgramSpec() {
         super("lchl", (byte) 1, ProgramFilter.INSTANCE, ProgramReader.INSTANCE, ProgramWriter.INSTANCE);
      }
   }

   /** The cached channel templates text: saves non-null text, reads it back for null. */
   public static String sync(String text) {
      return INSTANCE.saveOrReadText(text);
   }
}
