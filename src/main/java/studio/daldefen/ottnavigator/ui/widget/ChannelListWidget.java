package studio.daldefen.ottnavigator.ui.widget;

public final class ChannelListWidget {
}
