/*
 * Both methods return app.settings2.IdGenerator's result for length 16; this class keeps no state
 * and adds nothing to it.
 */
package app.sync2;

/**
 * New random ids for provider tokens (the editor's "generate" action, template tokens): 16 hex
 * digits from the installation id generator.
 */
public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();

    private IdGenerator() {
    }

    public static String generate() {
        return app.settings2.IdGenerator.INSTANCE.generate(16);
    }

    public static String create() {
        return generate();
    }
}
