/*
 * Passes every argument, mask included, to ActionDialog unchanged and in the same order: category
 * first, then extra1 and extra2, then the channel and both callbacks.
 */
package app.player2;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Picks the second stream's channel (onChannel) among the channels of the category.
 * Bit 1 of mask leaves the category out, bit 8 the channel.
 */
public final class ProviderChooser extends ActionDialog {
    public ProviderChooser(Category category, Object extra1, Object extra2, Channel channel, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram, int mask) {
        super(category, extra1, extra2, channel, onChannel, onProgram, mask);
    }
}
