// Stand-in for the ExoPlayer copy inside the vivo ad SDK: a source of media data, and its factory.
package datasource;

public interface DataSourceProvider {

    interface DataSourceFactory {
        DataSourceProvider createDataSource();
    }
}
