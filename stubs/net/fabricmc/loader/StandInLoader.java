// Stand-in: Fabric Loader, as a Java agent and Mixin service: applies the mod's mixins, then starts it.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IGlobalPropertyService {
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static final ClassLoader CLASSES = ClassLoader.getSystemClassLoader();
    static final Object PROVIDER = Proxy.newProxyInstance(CLASSES, new Class<?>[] {IClassProvider.class, IClassBytecodeProvider.class}, StandInLoader::provider);
    static IMixinTransformerFactory transformerFactory;

    record Key(String name) implements IPropertyKey { }
    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        // Reads only one fabric.mod.json from the class path; Fabric Loader scans every mod and
        // checks dependencies before starting any.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(CLASSES.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        // Each mixins entry must be a plain config name; Fabric also accepts objects naming an
        // environment, which getAsString rejects here.
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                name = name.replace('/', '.');
                return name.matches("(java|org\\.spongepowered)\\..*") ? null : transformer.transformClassBytes(name, name, bytes);
            }
        });
        // Runs only main entrypoints given as class-name strings, through a no-argument
        // constructor; Fabric also takes method or field references and objects with an adapter.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    static Object provider(Object proxy, Method method, Object[] args) throws Exception {
        if (!method.getName().equals("getClassNode")) {
            return Class.forName((String) args[0], args.length < 2 || (boolean) args[1], CLASSES);
        }
        ClassNode node = new ClassNode();
        new ClassReader(CLASSES.getResourceAsStream(args[0].toString().replace('.', '/') + ".class")).accept(node, 0);
        return node;
    }

    public void offer(IMixinInternal internal) {
        transformerFactory = internal instanceof IMixinTransformerFactory factory ? factory : transformerFactory;
    }
    public String getName() { return "StandInLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return (IClassProvider) PROVIDER; }
    public IClassBytecodeProvider getBytecodeProvider() { return (IClassBytecodeProvider) PROVIDER; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return CLASSES.getResourceAsStream(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}
