/*
 * Persists a single object to a named file in the plugin's data folder using Java serialization.
 * The constructor makes sure the file exists, save() writes the object over it, and load() reads
 * it back, cast to whatever type the caller expects.
 */
package org.dalrazo.carepackage.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lombok.SneakyThrows;
import org.dalrazo.carepackage.CarePackage;

public class Data {

    private final CarePackage main = CarePackage.getPlugin(CarePackage.class);
    private final String name;
    private final Object object;

    public Data(String name, Object object) {
        this.name = name;
        this.object = object;
        File file = new File(main.getDataFolder(), name);
        try {
            // createNewFile returns false when it cannot create the file. That failure is only
            // printed as a stack trace, not thrown to the caller.
            if(!file.exists() && !file.createNewFile()) {
                throw new IOException("Failed to create the file, " + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SneakyThrows
    public final void save() {
        // Nothing is written when the instance was built with a null object, so the file keeps its
        // earlier contents.
        if(this.object == null) {
            return;
        }
        File file = new File(main.getDataFolder(), this.name);
        FileOutputStream fos = new FileOutputStream(file);
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(object);
        oos.flush();
        oos.close();
        fos.close();
    }

    @SneakyThrows
    public final<T> T load() throws ClassNotFoundException, IOException {
        Object object = null;
        File file = new File(main.getDataFolder(), this.name);
        try(FileInputStream fis = new FileInputStream(file)) {
            // An empty file, such as one just created by the constructor, yields null instead of
            // failing on a missing stream header.
            if(fis.available() > 0) {
                ObjectInputStream ois = new ObjectInputStream(fis);
                object = ois.readObject();
                ois.close();
            }
        }
        return (T)object;
    }
}
