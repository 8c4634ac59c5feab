package backend;

/** Stand-in for the app's backend (the real one can't be had): one multipart file part. */
public class Upload {
    public String filename;
    public byte[] bytes;

    public Upload(String filename, byte[] bytes) {
        this.filename = filename;
        this.bytes = bytes;
    }
}
