/*
 * Routes a ShareRequest to one of the ShareTargets built by ShareTargetList, and that target's
 * ShareHandler builds and starts the intent. shareTo picks the target from the chooser label or
 * from the label saved in Settings. One special saved value copies the uri to the clipboard
 * instead, and when no saved target succeeds, the last target is used. The base launch runs
 * createIntent, sets data and type, runs addExtras, adds the read grant and calls startWithRetry;
 * subclasses override single steps or all of launch.
 */
package app.provider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.concurrent.ThreadLauncher;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.playback.AppState;
import app.playback.MessageDelayHelper;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import wl.ztv.R;

public final class ShareIntents {
   public static final ShareIntents INSTANCE;
   /**
    * Built on first getValue by ShareTargetList. List order decides which target a label scan
    * finds first and which target is the fallback.
    */
   public static final Lazy<List<ShareTarget>> shareTargets;

   static {
      INSTANCE = null;
      shareTargets = Closeables.lazyValue(ShareTargetList.INSTANCE);
   }

   /**
    * Returns the launched handler's result, or false when there is no uri or the clipboard path
    * runs. origin only names the analytics source: 0 and 1 each have their own name, and any other
    * value, such as 2 or -1, gets a third.
    */
   public static final boolean shareTo(ShareRequest request, int origin) {
      StringDecoder.decode(-104924099099036L);
      // Checked before any target is touched; setUri leaves uri null for input that trims to
      // nothing.
      if (request.uri == null) {
         return false;
      } else if (request.useChooser) {
         // The chooser path ignores the saved setting and launches the first target whose label
         // equals a fixed decoded label.
         Iterator<ShareTarget> chooserIterator = ((Iterable<ShareTarget>)shareTargets.getValue()).iterator();

         while(chooserIterator.hasNext()) {
            ShareTarget target = chooserIterator.next();
            if (Intrinsics.areEqual(target.label, StringDecoder.decode(-104949868902812L))) {
               return target.handler.launch(target, request);
            }
         }

         // Nothing here catches this, so if no target has that label, shareTo throws to its
         // caller.
         throw new NoSuchElementException(StringDecoder.decode(-104984228641180L));
      } else {
         // A null saved value skips both the clipboard check and the label scan and goes straight
         // to the fallback.
         String saved = Settings.getString$default(Settings.SHARE_TARGET, false, 1, null);
         // A saved value equal to this fixed label copies the uri to the clipboard instead of
         // starting an activity. This path returns false whether or not the copy happened.
         if (Intrinsics.areEqual(saved, StringDecoder.decode(-105220451842460L))) {
            AppState state = AppState.NONE;
            if (AppState.flagEnabled) {
               return false;
            } else {
               // If the service lookup gives null, nothing is copied and no message is shown.
               ClipboardManager clipboard = (ClipboardManager)request.activity.getSystemService(StringDecoder.decode(-105241926678940L));
               if (clipboard != null) {
                  String clipLabel = request.text;
                  if (clipLabel == null) {
                     clipLabel = StringDecoder.decode(-105284876351900L);
                  }

                  clipboard.setPrimaryClip(ClipData.newRawUri(clipLabel, request.uri));
                  MessageDelayHelper.showDelayedMessage(R.string.copied_clipboard, -105319236090268L, AppUi.INSTANCE, request.activity, null);
               }

               return false;
            }
         } else {
            if (saved != null) {
               Iterator<ShareTarget> iterator = shareTargets.getValue().iterator();

               while(iterator.hasNext()) {
                  ShareTarget target = iterator.next();
                  if (Intrinsics.areEqual(saved, target.label)) {
                     // A matching target whose launch returns false does not end the scan. The
                     // loop runs on and then the fallback target is launched, so one call can try
                     // two handlers.
                     if (target.handler.launch(target, request)) {
                        String targetLabel = target.label;
                        String originName;
                        switch(origin) {
                        case 0:
                           originName = StringDecoder.decode(-1827704125852L);
                           break;
                        case 1:
                           originName = StringDecoder.decode(-1849178962332L);
                           break;
                        default:
                           originName = StringDecoder.decode(-1883538700700L);
                        }

                        // Analytics receive the saved target's label and the origin name only
                        // after a successful launch; the other paths log nothing here.
                        AnalyticsLogger.trackEvent(StringDecoder.decode(-1909308504476L), StringDecoder.decode(-1982322948508L), targetLabel, StringDecoder.decode(-2012387719580L), StringDecoder.decode(-2055337392540L), StringDecoder.decode(-2085402163612L), originName);
                        AnalyticsLogger.logScreen(StringDecoder.decode(-2106877000092L) + originName);
                        return true;
                     }
                  }
               }
            }

            // Falls back to the first known target.
            ShareTarget fallback = (ShareTarget)kotlin.collections.CollectionsKt.last((List)shareTargets.getValue());
            // last() takes the final entry, which is the ViewShareHandler target in
            // ShareTargetList's order. That list has seven entries, so last() cannot throw here.
            return fallback.handler.launch(fallback, request);
         }
      }
   }

   /**
    * Default handler: launch is a template that calls the overridable createIntent and addExtras,
    * and returns false after any failure it catches.
    */
   public static class ShareHandler {
      public Intent createIntent(ShareTarget target) {
         StringDecoder.decode(-103137392703900L);
         Intent intent = new Intent(StringDecoder.decode(-103167457474972L));
         // The package is set only when packageName is not blank, which restricts resolution to
         // that app; otherwise any matching app may receive the intent.
         if (StringUtils.trimToNull(target.packageName) != null) {
            intent.setPackage(target.packageName);
         }

         return intent;
      }

      public void addExtras(Intent intent, ShareTarget target, ShareRequest request) {
         ThreadLauncher.decodeAll(-103283421591964L, -103313486363036L, -103343551134108L);
      }

      // Retries without the explicit component when the target refuses the launch.
      public final boolean startWithRetry(ShareTarget target, ShareRequest request, Intent intent) {
         try {
            // Request code 1004 identifies this launch when its result comes back to the activity.
            request.activity.startActivityForResult(intent, 1004);
         } catch (SecurityException e) {
            // The retry happens at most once. After the component is cleared, a second
            // SecurityException finds no component, falls through, and the method still returns
            // true. Other exceptions propagate to launch.
            if (intent.getComponent() != null) {
               intent.setComponent(null);
               return this.startWithRetry(target, request, intent);
            }
         }

         return true;
      }

      public boolean launch(ShareTarget target, ShareRequest request) {
         StringDecoder.decode(-102583341922716L);
         StringDecoder.decode(-102613406693788L);

         try {
            Intent intent = this.createIntent(target);
            StringDecoder.decode(-102798090287516L);
            StringDecoder.decode(-102828155058588L);
            // Data and type are set in one call because setting them separately would make the
            // second call clear the first. The normalize variant also lower-cases the scheme and
            // the MIME type.
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-102853924862364L));
            StringDecoder.decode(-102888284600732L);
            this.addExtras(intent, target, request);
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
            // shared uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this.startWithRetry(target, request, intent);
         } catch (ActivityNotFoundException e) {
            // A missing app shows a not-supported message and other failures are reported. Both
            // return false, which on shareTo's saved-target path leads on to the fallback target.
            MessageDelayHelper.showDelayedMessage(R.string.not_supported_by_device, -102643471464860L, AppUi.INSTANCE, request.activity, null);
         } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
         }

         return false;
      }
   }

   /**
    * Pins an explicit component built from the target's package and a fixed class name. If that
    * start throws SecurityException, startWithRetry drops the component and keeps the package.
    */
   public static final class ComponentShareHandler extends ShareHandler {
      @Override
      public Intent createIntent(ShareTarget target) {
         StringDecoder.decode(-103592659237276L);
         Intent intent = super.createIntent(target);
         intent.setComponent(new ComponentName(target.packageName, StringDecoder.decode(-103622724008348L)));
         return intent;
      }

      @Override
      public void addExtras(Intent intent, ShareTarget target, ShareRequest request) {
         ThreadLauncher.decodeAll(-103824587471260L, -103854652242332L, -103884717013404L);
         // The text extra is added only when the request has text, so a share without text carries
         // just the uri.
         if (request.text != null) {
            intent.putExtra(StringDecoder.decode(-103910486817180L), request.text);
         }

      }
   }

   /**
    * Adds the optional text plus a boolean true and the integer 6 under fixed decoded keys.
    */
   public static final class ExtraShareHandler extends ShareHandler {
      @Override
      public void addExtras(Intent intent, ShareTarget target, ShareRequest request) {
         ThreadLauncher.decodeAll(-103369320937884L, -103399385708956L, -103429450480028L);
         if (request.text != null) {
            intent.putExtra(StringDecoder.decode(-103455220283804L), request.text);
         }

         intent.putExtra(StringDecoder.decode(-103480990087580L), true);
         intent.putExtra(StringDecoder.decode(-103541119629724L), 6);
      }
   }

   public static final class TextShareHandler extends ShareHandler {
      @Override
      public void addExtras(Intent intent, ShareTarget target, ShareRequest request) {
         ThreadLauncher.decodeAll(-103936256620956L, -103966321392028L, -103996386163100L);
         if (request.text != null) {
            intent.putExtra(StringDecoder.decode(-104022155966876L), request.text);
         }

      }
   }

   /**
    * Replaces the whole launch: it builds its own intent, ignores packageName and text, and wraps
    * the intent in a system chooser with no title. It uses startActivity, not
    * startActivityForResult, and catches every exception, so a missing app is reported rather than
    * shown as a message.
    */
   public static final class ChooserShareHandler extends ShareHandler {
      @Override
      public boolean launch(ShareTarget target, ShareRequest request) {
         StringDecoder.decode(-102171025062300L);
         StringDecoder.decode(-102201089833372L);

         try {
            Intent intent = new Intent(StringDecoder.decode(-102226859637148L));
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-102342823754140L));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            request.activity.startActivity(Intent.createChooser(intent, null));
            return true;
         } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
            return false;
         }
      }
   }

   /**
    * Like the chooser handler, but it starts the implicit intent directly and lets the system
    * resolve the receiver; text is not attached.
    */
   public static final class ViewShareHandler extends ShareHandler {
      @Override
      public boolean launch(ShareTarget target, ShareRequest request) {
         StringDecoder.decode(-102377183492508L);
         StringDecoder.decode(-102407248263580L);

         try {
            Intent intent = new Intent(StringDecoder.decode(-102433018067356L));
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-102548982184348L));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            request.activity.startActivity(intent);
            return true;
         } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
            return false;
         }
      }
   }

   /**
    * A named destination: label is matched against the saved setting and the chooser label,
    * packageName may be blank, and handler performs the launch.
    */
   public static final class ShareTarget {
      public final String label;
      public final String packageName;
      public final ShareHandler handler;

      public ShareTarget(String label, String packageName, ShareHandler handler) {
         super();
         ThreadLauncher.decodeAll(-104760890341788L, -104773775243676L, -104821019883932L);
         this.label = label;
         this.packageName = packageName;
         this.handler = handler;
      }
   }

   public static final class ShareRequest {
      public final boolean useChooser;
      public String text;
      public final Activity activity;
      public Uri uri;

      public ShareRequest(Activity activity, boolean useChooser) {
         super();
         StringDecoder.decode(-104859674589596L);
         this.activity = activity;
         this.useChooser = useChooser;
      }

      public final ShareRequest setText(String text) {
         StringDecoder.decode(-104898329295260L);
         this.text = text;
         return this;
      }

      /**
       * Input that trimToNull turns into null leaves uri unchanged. For example, a blank string
       * keeps uri null, and shareTo then returns false. Any other input is parsed after trimming.
       */
      public final ShareRequest setUri(String value) {
         String trimmed = StringUtils.trimToNull(value);
         if (trimmed != null) {
            this.uri = Uri.parse(trimmed);
         }

         return this;
      }
   }
}
