/*
 * Single shared instance of a function from Program to String that returns the program's name,
 * usable wherever a Kotlin Function1 is required.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;

import app.channel.Program;

import kotlin.jvm.functions.Function1;

public final class ProgramTitleSelector extends Lambda<String> implements Function1<Program, String> {
    public static final ProgramTitleSelector INSTANCE = new ProgramTitleSelector();

    public ProgramTitleSelector() {
        super(1);
    }

    @Override
    public final String invoke(Program program) {
        return program.getName();
    }
}
