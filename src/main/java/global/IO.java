/*
 * File helper for the program: it saves and loads DNA through Java serialization, writes
 * phenotypes and text as plain lines, reads properties files and copies files. The autoSave
 * variants write under the output directory held in the experiment configuration, adding a
 * "text/", "dna/" or "phenotype/" subfolder and creating it if needed, then call the matching
 * saveAs. The saveAs and load variants without a path first ask the user through a Swing file
 * dialog and do nothing when it is cancelled. parseParams must run at start-up, because it sets
 * the system property that ExperimentConfig reads when autoSave or appendSave first asks for the
 * output path.
 */
package global;

import development.model.framework.cell.dna.DNA;

import ea.framework.Phenotype;

import global.filefilter.DNAFileFilter;
import global.filefilter.PhenotypeFileFilter;
import global.filefilter.TextFileFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Small helper class for reading and writing different files.
 *
 */
public class IO {

	// KEYS ---------------------------------------------------------------------------------------------------
	
	/** Filename extension - used to determine how to save and load files */
    public static final String FILE_EXTENSION_DNA = "dna"; 
    /** Filename extension - used to determine how to save and load files */
    public static final String FILE_EXTENSION_PHENOTYPE = "phenotype";
    /** Filename extension - used to determine how to save and load files */
    public static final String FILE_EXTENSION_TEXT = "txt";

    /** System property key holding the path to the experiment configuration file */
	public static final String KEY_EXPERIMENT_CONFIG = "experimentconfig";
	
    // KEYS END ------------------------------------------------------------------------------------------------
    
    // Command Line Parameter Options
    /** Option to be added to command line. Specifies the configuration
     * file to be used for the current run */
    private static final String OPTION_CONFIGFILE = "-cfg";
    /** Option to be added to command line. Enables the Verbose class
     * to print messages all over the place */
    private static final String OPTION_VERBOSE = "-v";
    
    /**
     * Used by setExperimentConfigFile when neither "-cfg" nor a preset system property names a
     * file; as a relative path, it is resolved against the working directory.
     */
    private static final String DEFAULT_EXPERIMENT_FILE = "experiment.properties";
    
    // Extra directories holding all output data
    private static final String DIRECTORY_DNA = "dna/";
    private static final String DIRECTORY_PHENOTYPE = "phenotype/";
    private static final String DIRECTORY_TEXT = "text/";

    /**
	 * Saves text to a predefined directory (extra sub-folder "text").
	 * The path to save data to is retrieved from the experiment configuration.
	 * To create a sub-folder use the forward slash, e.g. "statistics/test.txt"
	 * @param aText Text string to save into file
	 * @param aFilename Filename
	 */
	public static void autoSave(String aText, String aFilename) {
		// The output path is joined to the subfolder by plain concatenation, so the configured
		// value needs a trailing separator: "out/" + "text/" + "run.txt" gives "out/text/run.txt".
		// Only this fixed folder is created here; a folder named inside aFilename is not created,
		// so writing into it fails with a printed FileNotFoundException unless it already exists.
		String savePath = getExperimentOutputPath() + DIRECTORY_TEXT;
		createDirectory(savePath);
		saveAs(aText, savePath + aFilename);
	}

	/**
	 * Saves DNA object to a predefined directory (extra sub-folder "dna").
	 * The path to save data to is retrieved from the experiment configuration.
	 * To create a sub-folder use the forward slash, e.g. "subfolder/dna.dna"
	 * @param aDNA DNA object containing genetic information
	 * @param aFilename Filename
	 */
	public static void autoSave(DNA aDNA, String aFilename) {
		String savePath = getExperimentOutputPath() + DIRECTORY_DNA;
		createDirectory(savePath);
		saveAs(aDNA, savePath + aFilename);
	}

	/**
	 * Saves a Phenotype object to a predefined directory (extra sub-folder "phenotype").
	 * The path to save data to is retrieved from the experiment configuration.
	 * To create a sub-folder use the forward slash, e.g. "subfolder/phenotype.phenotype"
	 * @param aPhenotype Phenotype object containing phenetic information about a cell
	 * @param aFilename Filename
	 */
	public static void autoSave(Phenotype aPhenotype, String aFilename) {
		String savePath = getExperimentOutputPath() + DIRECTORY_PHENOTYPE;
		createDirectory(savePath);
		saveAs(aPhenotype, savePath + aFilename);
	}
	
	/**
	 * Saves DNA object using a <code>JFileChooser</code> dialog filtered for DNA filetype.
	 * The current working directory will be used as the parent directory for the file chooser.
	 * Nothing is saved if the file selection was aborted.
	 * @param aDNA DNA object containing genetic information
	 */
	public static void saveAs(DNA aDNA) {
    String path = chooseFileToSaveTo(new DNAFileFilter());
    if (path != null) {
      saveAs(aDNA, path);
    }
  }

	/**
	 * Saves DNA object to the file denoted by <code>aFilename</code>.
	 * If file doesn't exist it is created, otherwise the file's contents 
	 * are cleared and overwritten.
	 * To create a sub-directory use the forward slash, e.g. "dna/dna.dna"
	 * @param aDNA DNA object containing genetic information
	 * @param aFilename Filename. If the filename does not have the corresponding file type
	 * extension, it is added.
	 */
	public static void saveAs(DNA aDNA, String aFilename) {
	  // Automatically add file extension if not contained in the filename
	  if (!aFilename.endsWith("." + IO.FILE_EXTENSION_DNA)) {
	    // endsWith is case-sensitive, so "best" becomes "best.dna" and "best.DNA" becomes
	    // "best.DNA.dna".
	    aFilename = aFilename + "." + IO.FILE_EXTENSION_DNA;
    }
    
    Verbose.println("Saving DNA to file " + aFilename);

		// FileOutputStream empties an existing file or creates a new one; a missing parent
		// directory surfaces as FileNotFoundException. Both streams are closed on any outcome.
		try (FileOutputStream fos = new FileOutputStream(aFilename);
				ObjectOutputStream out = new ObjectOutputStream(fos)) {
			// Serialization writes the whole object graph; any non-serializable object in it
			// raises NotSerializableException, which lands in the IOException branch below.
			out.writeObject(aDNA);
		} catch (FileNotFoundException e) {
			// Errors are only printed to stderr; the caller gets no signal that nothing was
			// written.
			System.err.println("IO.saveAs> File not found: " + aFilename);
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("IO.saveAs> IO exception while saving to " + aFilename);
			e.printStackTrace();
		}
	}

	/**
	 * Saves Phenotype object using a <code>JFileChooser</code> dialog filtered for Phenotype filetype.
	 * The current working directory will be used as the parent directory for the file chooser.
	 * Nothing is saved if the file selection was aborted.
	 * @param aPhenotype Phenotype object containing phenetic information about a cell
	 */
	public static void saveAs(Phenotype aPhenotype) {
    String path = chooseFileToSaveTo(new PhenotypeFileFilter());
    if (path != null) {
      saveAs(aPhenotype, path);
    }
  }
	
  /**
   * Saves Phenotype object to the file denoted by <code>aFilename</code>.
   * If file doesn't exist it is created, otherwise the file's contents 
   * are cleared and overwritten.
   * To create a sub-directory use the forward slash, e.g. "pheno/phenotype.phenotype"
   * @param aPhenotype Phenotype object containing phenetic information about a cell
   * @param aFilename Filename. If the filename does not have the corresponding file type
   * extension, it is added.
   */
  public static void saveAs(Phenotype aPhenotype, String aFilename) {
    // Automatically add file extension if not contained in the filename
    if (!aFilename.endsWith("." + IO.FILE_EXTENSION_PHENOTYPE)) {
      aFilename = aFilename + "." + IO.FILE_EXTENSION_PHENOTYPE;
    }
    
    Verbose.println("Saving Phenotype to file " + aFilename);
    
    FileOutputStream fos;
    PrintWriter pw;
    try {
      fos = new FileOutputStream(aFilename);
      pw = new PrintWriter(fos);
      // split text line separated because PrintWriter writes a whole String bunch to a single line
      String[] lines = aPhenotype.toString().split("\n");
      for (String line : lines) {
        pw.println(line);
      }
      // Closing flushes the writer's buffer, without which the file could stay empty. PrintWriter
      // does not throw on write errors, so only a failure to open the file is reported.
      pw.close();
    } catch (FileNotFoundException e) {
      System.err.println("IO.saveAs> File not found: " + aFilename);
      e.printStackTrace();
    }
  }
	
	/**
   * Saves String object using a <code>JFileChooser</code> dialog filtered for Text filetype.
   * The current working directory will be used as the parent directory for the file chooser.
   * Nothing is saved if the file selection was aborted.
   * @param aText Simple ASCII text
   */
  public static void saveAs(String aText) {
    String path = chooseFileToSaveTo(new TextFileFilter());
    if (path != null) {
      saveAs(aText, path);
    }
  }
  
	/**
	 * Saves String object to a file denoted by <code>aFilename</code>. The
	 * line separator is the default for the current platform.
	 * If file doesn't exist it is created, otherwise the file's contents 
	 * are cleared and overwritten.
	 * To create a sub-directory use the forward slash, e.g. "text/text.txt"
	 * @param aText Simple ASCII text
	 * @param aFilename Filename. If the filename does not contain any file type
   * extension, the text extension is added.
	 */
	public static void saveAs(String aText, String aFilename) {
	  // Automatically add file extension if not contained in the filename
    if (aFilename.indexOf(".") == -1) {
      // Any dot anywhere in the path suppresses the extension: "stats/test" becomes
      // "stats/test.txt", but "run.1/test" is left unchanged.
      aFilename = aFilename + "." + IO.FILE_EXTENSION_TEXT;
    }
    
    Verbose.println("Saving text to file " + aFilename);
    
		FileOutputStream fos;
		PrintWriter out;
		try {
			fos = new FileOutputStream(aFilename);
			out = new PrintWriter(fos);
			// split text line separated because PrintWriter writes a whole String bunch to a single line
			String[] lines = aText.split("\n");
			for (String line : lines) {
        out.println(line);
      }
			out.close();
		} catch (FileNotFoundException e) {
			System.err.println("IO.saveAs> File not found: " + aFilename);
			e.printStackTrace();
		}
	}
	
	// LOADING ------------------------------------------------------------------------
	
	/**
	 * Loads DNA object using a <code>JFileChooser</code> dialog filtered for DNA filetype.
   * @return DNA object containing genetic information. <code>null</code> if
   * the file selection was aborted or there was a problem reading the file 
	 */
	public static DNA loadDNA() {
    String path = chooseFileToLoadFrom(new DNAFileFilter());
    // Stays null when the dialog is cancelled; the path-based loadDNA can also return null.
    DNA dna = null;
    if (path != null) {
      dna = loadDNA(path);
    }
    return dna;
	}

	/**
	 * Loads DNA object from file specified by <code>aFilename</code>.
	 * To read from a sub-directory use the forward slash, e.g. "subfolder/dna.dna"
	 * @param aFilename Filename
	 * @return DNA object containing genetic information. <code>null</code> if
	 * there was a problem reading the file 
	 */
	public static DNA loadDNA(String aFilename) {
		DNA returnDNA = null;
		
		try (FileInputStream fis = new FileInputStream(aFilename);
				ObjectInputStream in = new ObjectInputStream(fis)) {
			// The cast assumes the file holds a DNA object; a different serialized type throws
			// ClassCastException, which is not caught here.
			returnDNA = (DNA) in.readObject();
			Verbose.println("DNA loaded from the file " + aFilename);
		} catch (FileNotFoundException e) {
			System.err.println("IO.loadDNA> File not found: " + aFilename);
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("IO.loadDNA> IO exception while reading from " + aFilename);
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			// Raised when the stream names a class that cannot be found on the classpath.
			System.err.println("IO.loadDNA> Wrong class in " + aFilename);
			e.printStackTrace();
		}
		return returnDNA;
	}
	
  /**
   * Loads Phenotype object using a <code>JFileChooser</code> dialog filtered for Phenotype filetype.
   * @return <code>ArrayList</code> of <code>String</code> objects containing
   * the Phenotype information. <code>null</code> if the file selection was aborted
   */
  public static ArrayList<String> loadPhenotype() {
    String path = chooseFileToLoadFrom(new PhenotypeFileFilter());
    ArrayList<String> phenotype = null;
    if (path != null) {
      phenotype = loadPhenotype(path);
    }
    return phenotype;
  }
	
	/**
	 * Loads Phenotype object from text file specified by <code>aFilename</code>. 
	 * The saved String representations of the phenotype will be added to an
	 * <code>ArrayList</code> and returned.
	 * To read from a sub-directory use the forward slash, e.g. "subfolder/phenotype.phenotype"
	 * @param aFilename Filename
	 * @return <code>ArrayList</code> of <code>String</code> objects containing
	 * the Phenotype information. Contains the lines read so far if
	 * there was a problem reading the file 
	 */
	public static ArrayList<String> loadPhenotype(String aFilename){
		// Created before the try, so a failure midway still returns the lines read so far, and a
		// file that cannot be opened yields an empty list rather than null.
		ArrayList<String> returnedList = new ArrayList<String>();
		
		try (BufferedReader br = new BufferedReader(new FileReader(aFilename))) {
			String line = br.readLine();
			while(line != null) {
				// Lines are kept unfiltered, unlike in loadTextfile, and without their line
				// terminators.
				returnedList.add(line);
				line = br.readLine();
			}
			
			Verbose.println("Phenotype loaded from the file " + aFilename);
		} catch (FileNotFoundException e) {
			System.err.println("IO.loadPhenotype> File not found: " + aFilename);
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("IO.loadPhenotype> IO exception while reading from file: " + aFilename);
			e.printStackTrace();
		}		
		return returnedList;	
		
	}
	
	/**
	 * Loads and parses a configuration file given by <code>filename</code>.
	 * A hash (#) denotes a commented line.
	 * @return Values stored in the property file as <code>String</code> and
	 * can be cast to other types.
	 * @throws IllegalStateException if there was a problem while reading the file
	 */
	public static Properties loadProperties(String filename) {
		Properties props = new Properties();
		
		File configFile = new File(filename);
		// ^-- No check for File existence, FileInputStream does the job for us
		
		try (FileInputStream fis = new FileInputStream(configFile)) {
			// Properties.load treats lines starting with # or ! as comments and splits each
			// remaining line at the first =, : or whitespace into key and value.
			props.load(fis);
		} catch (IOException e) {
			// FileNotFoundException is a subclass of IOException, so a missing file and a read
			// error both end here; the original exception is not attached as a cause.
			throw new IllegalStateException("Couldn't find or read the configuration file '" + filename + "'");
		} 
		
		return props;
	}
	
	/**
   * Loads text file specified by <code>aFilename</code> and line separated
   * as entries into an <code>ArrayList</code>.
   * To read from a sub-directory use the forward slash, e.g. "text/text.txt"
   * @param aFilename Filename
   * @return <code>ArrayList</code> of <code>String</code> objects containing
   * the file information without comment and empty lines. Contains the lines
   * read so far if there was a problem reading the file 
   */
	public static ArrayList<String> loadTextfile(String aFilename) {
		ArrayList<String> returnedList = new ArrayList<String>();
		
		try (BufferedReader br = new BufferedReader(new FileReader(aFilename))) {
			String line = br.readLine();
			
			while (line != null) {
			  // No comments, no empty lines
				if (!line.startsWith("#") && !line.equals("")) { 
					returnedList.add(line);
				}
				line = br.readLine();
			}
		} catch (FileNotFoundException e) {
			System.err.println("IO.loadTextfile> File not found: " + aFilename);
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("IO.loadTextfile> IO exception while reading from file: " + aFilename);
			e.printStackTrace();
		}
		
		return returnedList;
	}
	
	/**
	 * Parses the given command line options for configuring common features of the 
	 * running environment. This currently allows to set the <code>Verbosity</code>
	 * and the path to the configuration file.
	 * @param args Command line parameters to be used for configuring 
	 * Verbosity or the system configuration file.
	 */
	public static void parseParams(String[] args){
	  // Disabling first makes quiet output the default for each parse, even if verbose output was
	  // enabled earlier in the process.
	  Verbose.disable(); // set as default - is overriden when found
	  
		// Check if command line arguments were specified
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        // Options match regardless of case, so "-CFG" and "-V" work too, and unknown arguments are
        // skipped. "-cfg" must be followed by a path, which the i++ below consumes so that it is
        // not read as an option; a last "-cfg" without a path is passed over.
        if (args[i].equalsIgnoreCase(OPTION_CONFIGFILE) && i + 1 < args.length) {
          // Arguments are handled in order, so the message printed inside setExperimentConfigFile
          // appears only when "-v" came before "-cfg".
          setExperimentConfigFile(args[i+1]);
          i++;
        }
        else if (args[i].equalsIgnoreCase(OPTION_VERBOSE)) {
          Verbose.enable();
        }
      }
    }
    
    // Finally check if a configuration file was set
    String systemConfigPath = System.getProperty(KEY_EXPERIMENT_CONFIG);
    if (systemConfigPath == null) {
      setExperimentConfigFile(null);
    }
	}
	
	/**
	 * Copies the file specified by <code>inputFile</code> to <code>outputFile</code>.
	 * @param inputFile The file to be copied
	 * @param outputFile Target file, directories are ignored/created.
	 * @param overwrite If output file exists should it be overwritten?
	 */
	public static void copyFile(File inputFile, File outputFile, boolean overwrite) {
    // With overwrite false, an existing target is left untouched and nothing is copied.
    if (overwrite || !outputFile.exists()) {
      // Create target directory if not already existing; a bare file name has the working
      // directory as its parent
      createDirectory(outputFile.getAbsoluteFile().getParent());

      // Both channels are closed on any outcome
      try (FileChannel src = new FileInputStream(inputFile).getChannel();
          FileChannel dest = new FileOutputStream(outputFile).getChannel()) {
        src.transferTo(0, src.size(), dest);
      } catch (FileNotFoundException e) {
        // Failures are only printed, so the caller is not told whether the copy happened.
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
	
	/**
   * Appends and overwrites the file with given <code>fileName</code>.
   * Acts as helper by using both <code>autoSave()</code> and <code>loadPhenotype()</code>, which
   * reads every line.
   * @param appendText Text to be appended and saved
   * @param fileName The file to be appended
   */
  public static void appendSave(String appendText, String fileName) {
    // LOAD ORIGINAL DATA
    String oldText = "";
    
    // This must be the same folder autoSave writes to, so that the existing file is read from
    // where the rewrite will go.
    String savePath = getExperimentOutputPath() + DIRECTORY_TEXT;
    
    if (new File(savePath + fileName).exists()) {
      // Assembly of String lines, read unfiltered so that comment and empty lines are kept
      ArrayList<String> oldTextLines = loadPhenotype(savePath + fileName);
      for (String line : oldTextLines) {
        // Re-adding "\n" after each kept line makes the appended text start on a fresh line: old
        // lines "a" and "b" plus "c" give "a\nb\nc".
        oldText += line + "\n";
      }
    }
    
    // The whole file is rewritten rather than appended to, so each call's cost grows with the
    // file's size.
    autoSave(oldText + appendText, fileName);
  }
	
	/*
	 * STATIC HELPER METHODS
	 */
	
	/**
	 * Creates a <code>JFileChooser</code> dialog for accessing the local
	 * file system for selecting the path to load data from.
	 * If <code>filter</code> is not <code>null</code> only files accepted
	 * by the filter are shown in the dialog. If <code>filter</code> is 
	 * <code>null</code> all files are presented to the user in the dialog.
   * The current working directory will be used as the parent directory for the file chooser.
	 * @param filter File filter
	 * @return The path of the file to load from. If the file selection was aborted
	 * <code>null</code> is returned.
	 */
	private static String chooseFileToLoadFrom(FileFilter filter) {
    String path = null;
    
    // Starting in "." opens the dialog in the current working directory.
    JFileChooser fc = new JFileChooser(".");
    if (filter != null) {
      fc.setFileFilter(filter);
    }

    // showOpenDialog blocks until the dialog closes, and a null parent centres it on screen. Any
    // result other than approval, including cancel or error, leaves path null.
    if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
      path = fc.getSelectedFile().getAbsoluteFile().getAbsolutePath();
    }
    
    return path;
  }
	
	/**
	 * Creates a <code>JFileChooser</code> dialog for accessing the local
	 * file system for selecting the path to save data to.
	 * If <code>filter</code> is not <code>null</code> only files accepted
   * by the filter are shown in the dialog. If <code>filter</code> is 
   * <code>null</code> all files are presented to the user in the dialog.
	 * The current working directory will be used as the parent directory for the file chooser.
	 * @param filter File filter
	 * @return The path of the file to save data to. If the file selection was aborted
	 * <code>null</code> is returned.
	 */
	private static String chooseFileToSaveTo(FileFilter filter) {
		JFileChooser fc = new JFileChooser(".");
    String path = null;
    if (filter != null) {
      fc.setFileFilter(filter);
    }
		
    // Same rule as for loading: only an approved selection yields a path, and the file itself is
    // not created here.
    if (fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
      path = fc.getSelectedFile().getAbsoluteFile().getAbsolutePath();
    }
		return path;
	}
	
	/**
	 * If directory denoted by abstract <code>path<code> pathname does not
	 * exist, this attempts to create it.
	 * @param path The directory path in which to create
	 * @return <code>true</code> if and only if the directory was
	 * created or was already existing;
	 * <code>false</code> if the directory could not be created
	 */
	private static boolean createDirectory(String path) {
    boolean successfullyCreated = true;
	  File dir = new File(path);
	  // isDirectory is false both when nothing exists and when a plain file has this name; in the
	  // second case mkdirs fails and false is returned.
	  if (!dir.isDirectory()) {
      successfullyCreated = dir.mkdirs();
    }
	  return successfullyCreated;
	}
	
	/**
	 * Searches in the Experiment Configuration for the output directory.
	 * @return The path as <code>String</code> persisted in the systems experiment properties
	 */
	private static String getExperimentOutputPath() {
    // retrieve the save path name from the configuration file
    String savePath = ExperimentConfig.getInstance().getStringValue(ExperimentConfig.KEY_OUTPUT_PATH);
    // The first call creates the ExperimentConfig singleton, so parseParams must have set the
    // configuration system property beforehand. getStringValue returns null when the key is
    // missing.
    return savePath;
	}
	
	/**
	 * Sets the configuration file to be used for the current run to <code>configFile</code>.
	 * If <code>configFile</code> is <code>null</code> the default
	 * configuration file is used. If the file doesn't exist the system exits.
	 * @param configFile Path to the configuration file to be set as system property
	 */
	private static void setExperimentConfigFile(String configFile) {
    if (configFile == null) {
      configFile = DEFAULT_EXPERIMENT_FILE;
      Verbose.println("No property file given. Using default property file '" + configFile + "' instead as configuration file " +
        "for this run");
    }
    else {
      Verbose.println("Using given property file '" + configFile + "' as configuration file for this run");
    }
    File exFile = new File(configFile);
    
    // Only existence is checked at this point; the file is neither opened nor parsed here.
    if (exFile.exists()) {
      System.setProperty(KEY_EXPERIMENT_CONFIG, configFile);
    } else {
      System.err.println("Couldn't find the property file '" + configFile + "'");
      System.err.println("The system will now exit");
      // Ends the whole JVM with status -1, so no code after parseParams runs when the
      // configuration file is missing.
      System.exit(-1);
    }
	}
	
}
