package app.provider;

import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.CategoryPreset;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playlist.TimeshiftKey;
import app.playlist.PlaylistParser;
import app.playlist2.VodSource;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;
import wl.ztv.R;

/**
 * Стандартизирует взаимодействие с ресурсом трансляции, представляя его для приложения как источник закладок.
 */
abstract public class ChannelSource {

    /**
     * Параметры источника.
     */
    public ProviderRepository.Provider settings;

    /**
     * Возвращает сведения об учетной записи источника.
     * @return сведения об учетной записи.
     */
    public AccountInfo createAccountInfo() {
        // Mask 15 clears trial, expiration and subtitle, and note is always null, so the default
        // info holds no data.
        return new AccountInfo(false, null, null, null, 15);
    }

    public double getPriority() {
        return 0;
    }

    public int getSortOrder() {
        return -1;
    }

    public boolean isAvailable() {
        return true;
    }

    /** True when the provider holds what this source needs to ask its service. */
    public boolean isConfigured() {
        return true;
    }

    /**
     * Загружает и возвращает список закладок источника.
     * @return список загруженных закладок.
     */
    abstract public List<Channel> loadChannels() throws InterruptedException, JSONException, XmlPullParserException;

    public boolean isCatchup() {
        return false;
    }

    public boolean isSeekable() {
        return false;
    }

    /**
     * Возвращает число потоков загрузки по умолчанию.
     * @return число потоков.
     */
    public int getThreads() {
        return 1;
    }

    /**
     * Возвращает url для заданной закладки источника.
     * @param channel закладка.
     * @return url или null.
     */
    public String getUrl(Channel channel) {
        return null;
    }

    /**
     * Строит и возвращает url для закладки источника.
     * @param channel канал.
     * @return url.
     */
    abstract public String getStreamUrl(Channel channel);

    public void addExtraChannels(Collection<Channel> extra, ContentFilter filter, EpgLoader.EpgCallback channel) {
    }

    /**
     * Возвращает постраничный загрузчик списка.
     * @return загрузчик списка или null.
     */
    public Function2<String, Integer, List<VodItem>> getPagedLoader() {
        return null;
    }

    public boolean isVodSource() {
        ChannelSource tvSource = this;
        return (tvSource instanceof VodSource);
    }

    public int getStartPage() {
        return 1;
    }

    public String getLogoUrl() {
        return null;
    }

    /**
     * Возвращает true, если задан хотя бы один из параметров url, login, password или token.
     */
    public boolean hasArchive() {
        ProviderRepository.Provider account = settings;
        // settings must be assigned before this call; a null settings throws here.
        return (account.url != null) || (account.login != null) || (account.password != null) || (account.token != null);
    }

    /**
     * Возвращает признак платности.
     */
    public boolean isPaid() {
        // Paid status follows priority only; the default priority 0 means not paid.
        return getPriority() > 0;
    }

    /**
     * Возвращает лимит соединений из параметра "cnn"; значения меньше 1 заменяются на 100.
     */
    public final int getConnectionLimit() {
        ProviderRepository.Provider account = settings;

        // "cnn" takes precedence; when it is absent or unparsable, getThreads() is the fallback.
        int limit = StringUtils.parseIntOrDefault(account.params.get("cnn"), getThreads());

        if (limit < 1) {
            limit = 100;
        }

        return limit;
    }

    /**
     * Находит категорию по атрибутам группы или создает и запоминает новую.
     */
    public final Category getOrCreateCategory(Map<PlaylistParser.PlaylistTag, ? extends String> attributes, Map<String, Category> categories) {
        // A missing group title falls back to "Unsorted", so every channel gets a category. The
        // title is the map key, so equal titles share one object.
        String title = attributes.get(PlaylistParser.PlaylistTag.GROUP_TITLE);
        if (title == null) {
            title = "Unsorted";
        }
        Category category = categories.get(title);
        if (category == null) {
            CategoryPreset preset = CategoryPreset.Companion.fromTitle(title);
            // The adult preset is used only when the title matched no preset and either a parent
            // code is set or the adult flag is "1".
            if (preset == null && (attributes.get(PlaylistParser.PlaylistTag.PARENT_CODE) != null
                    || Intrinsics.areEqual(attributes.get(PlaylistParser.PlaylistTag.ADULT), "1"))) {
                preset = CategoryPreset.ADULT;
            }
            if (preset != null) {
                category = new Category(preset.kind, title, title);
            } else {
                category = new Category(IconCategory.Generic, title, title);
            }
            String logo = attributes.get(PlaylistParser.PlaylistTag.GROUP_LOGO);
            if (logo != null) {
                // A logo without "://" is dropped and the category keeps its default logo.
                if (!StringsKt.contains(logo, "://", false)) {
                    logo = null;
                }
                if (logo != null) {
                    category.logoUrl = logo;
                }
            }
            // Stored so later channels with the same title reuse this category.
            categories.put(title, category);
        }
        return category;
    }

    /**
     * Подставляет в url значения плейсхолдеров, записанных как есть или в процентной кодировке.
     */
    public final String replacePlaceholders(String url, TimeshiftKey.PlaceholderArgs params) {
        if (url == null) {
            return null;
        }
        try {
            // Aliases are matched in plain and percent-encoded form, so the rest of the url stays
            // as is. On any failure the error is reported and the original url is returned.
            String result = url;
            TimeshiftKey[] placeholders = TimeshiftKey.values();
            int index = 0;
            int length = placeholders.length;
            while (index < length) {
                TimeshiftKey placeholder = placeholders[index];
                index++;
                // Aliases match regardless of case. A null value from the resolver becomes "", so
                // the alias is removed. The resolver runs once per alias found.
                for (String alias : placeholder.templates) {
                    String encoded = URLEncoder.encode(alias, "UTF-8");
                    for (String form : encoded.equals(alias) ? new String[] {alias} : new String[] {alias, encoded}) {
                        if (StringsKt.contains(result, form, true)) {
                            String value = placeholder.valueProvider.invoke(params);
                            if (value == null) {
                                value = "";
                            }
                            result = StringsKt.replace(result, form, value, true);
                        }
                    }
                }
            }
            url = result;
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e, null);
        }
        return url;
    }

    /**
     * Возвращает параметр референсносcти для закладки.
     * @return referer или null.
     */
    public String getReferer(Channel channel) {

        // A channel value takes precedence over the source "ref" parameter; blank values count as
        // absent.
        String referer = StringUtils.nonBlankOrNull(channel == null ? null : channel.extras.get("ref"));

        if (referer == null) {
            ProviderRepository.Provider account = settings;
            referer = StringUtils.nonBlankOrNull(account.params.get("ref"));
        }

        return referer;
    }

    /**
     * Возвращает url элемента.
     */
    public String getAltUrl(VodItem item, boolean flag) {

        return item.description;
    }

    /** The address of a library item, under the name the catalog asks by (CatalogLoader). */
    public String getUrl(VodItem item, boolean flag) {
        return getAltUrl(item, flag);
    }

    /** The address of a channel, under the name some sources give it (MovieCatalog). */
    public String getAltUrl(Channel channel) {
        return getUrl(channel);
    }

    /**
     * Возвращает заголовок пользователя для закладки.
     * @return userAgent или null.
     */
    public String getUserAgent(Channel channel) {

        // Same precedence as the referer: channel "ua" first, then the source parameter.
        String ua = StringUtils.nonBlankOrNull(channel == null ? null : channel.extras.get("ua"));

        if (ua == null) {
            ProviderRepository.Provider account = settings;
            ua = StringUtils.nonBlankOrNull(account.params.get("ua"));
        }

        return ua;
    }

    public void onItemClicked(VodItem item) {
    }

    public String getFallbackUrl(Channel channel, Program program, int archiveSecond) {
        return "";
    }

    public List<String> getSearchResults(ContentFilter filter) {

        List<String> key = CollectionsKt.emptyList();
        return key;
    }

    static public final class AccountInfo {
        public final boolean trialAccount;
        public final Integer expiration;
        public final String note;
        public final String subtitle;

        public AccountInfo(boolean f, Integer expiration, String note, String subtitle) {

            this.trialAccount = f;
            this.expiration = expiration;
            this.note = note;
            this.subtitle = subtitle;
        }

        public AccountInfo(boolean f, Integer expiration, String note, String subtitle, int mask) {
            // Bits 1, 2 and 8 reset their fields. note is always null in this constructor,
            // whatever the mask.
            boolean trialValue = (mask & 1) != 0 ? false : f;
            Integer expirationValue = (mask & 2) != 0 ? null : expiration;
            String subtitleValue = (mask & 8) != 0 ? null : subtitle;

            this.trialAccount = trialValue;
            this.expiration = expirationValue;
            this.note = null;
            this.subtitle = subtitleValue;
        }

        @Override
        public String toString() {

            String key;
            Object key2;
            ArrayList<String> part = new ArrayList<>();
            if (trialAccount) {
                AppContext context = AppContext.INSTANCE;
                key = context.getContext().getString(R.string.trial_account);
                part.add(key);
            }
            if (expiration != null) {
                AppContext context2 = AppContext.INSTANCE;
                // expiration is in seconds. The long cast avoids int overflow: 1,700,000,000
                // becomes 1,700,000,000,000 ms.
                key2 = (context2.getContext().getString(R.string.expiration)) + ": " + TimeFormatter.formatDateShort(1000 * (long) expiration);
                part.add((String) key2);
            }
            if (note != null) {
                key = note;
                part.add(key);
            }
            if (subtitle != null) {
                key = subtitle;
                part.add(key);
            }
            // Joined with the helper's defaults; yields an empty string when no part is set.
            return CollectionsKt.joinToString(part, ", ", "", "", -1, "...", null);
        }
    }

    public List<VodItem> getVariants(VodItem channel, CatalogLoader.LoadState loadState) {
        return CollectionsKt.emptyList();
    }

    /** Gives this source the provider it serves (ProviderRepository does this once per provider). */
    public void attach(ProviderRepository.Provider provider) {
        settings = provider;
    }

    /** The account line of this source (createAccountInfo), under the name some callers use. */
    public final AccountInfo accountInfo() {
        return createAccountInfo();
    }

    /** The connection limit (getConnectionLimit), under the name some callers use. */
    public final int connectionLimit() {
        return getConnectionLimit();
    }

    /** The category for a playlist entry's group (getOrCreateCategory). */
    public final Category getOrCreateGroup(Map<PlaylistParser.PlaylistTag, ? extends String> attributes, Map<String, Category> categories) {
        return getOrCreateCategory(attributes, categories);
    }

    /** Prepares a library item before its details are shown (onItemClicked). */
    public final void prepare(VodItem item) {
        onItemClicked(item);
    }

    /** Minutes after which the provider's channels are reloaded on their own; 0 never. */
    public int getReloadInterval() {
        return 0;
    }
}
