/*
 * Shared stateless function that maps a Program to its name, for passing where a Kotlin Function1
 * from Program to String is expected.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;

import app.channel.Program;

import kotlin.jvm.functions.Function1;

public final class ProgramTitleMapper extends Lambda<String> implements Function1<Program, String> {
    public static final ProgramTitleMapper INSTANCE = new ProgramTitleMapper();

    public ProgramTitleMapper() {
        super(1);
    }

    @Override
    public final String invoke(Program program) {
        return program.getName();
    }
}
