package studio.daldefen.ottnavigator;

import app.launcher.BaseActivity;

public final class PlayerActivity extends BaseActivity {
    @Override
    public String getLogName() {
        return "player";
    }
}
