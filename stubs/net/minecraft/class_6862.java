// Stand-in: TagKey, with its file's text, read once.
package net.minecraft;

public record class_6862<T>(String values) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        // Reads the tag file as soon as the key is made, whereas the game's key holds only the
        // ids.
        var file = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/tags/blocks/" + id.path() + ".json");
        return new class_6862<>(file == null ? "" : new java.util.Scanner(file).useDelimiter("\\A").next());
    }
}
